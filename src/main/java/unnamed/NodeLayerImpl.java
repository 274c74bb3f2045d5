/*
 * A node's drawing layer in the copied UI tree code: invalidate marks its recorded drawing stale,
 * so it is drawn again (ActionDispatcher2 kind 14).
 */
package unnamed;

public class NodeLayerImpl implements NodeLayer {
    /** True once the layer must be drawn again. */
    public boolean dirty;

    public void invalidate() {
        this.dirty = true;
    }
}
