/*
 * A modifier node of the copied UI tree code with a drawing layer: node is the layout node it sits
 * on, layer its layer (null without one). updateLayer brings the layer's parameters up to date,
 * invalidating it (ActionDispatcher2 kind 13 calls it for an attached node).
 */
package unnamed;

public class NodeModifier implements AttachableNode {
    public TreeNode node;
    public NodeLayer layer;
    public boolean attached;

    @Override
    public boolean isAttached() {
        return attached;
    }

    public void updateLayer(boolean invokeOnLayoutChange) {
        if (layer instanceof NodeLayerImpl) {
            ((NodeLayerImpl) layer).invalidate();
        }
        if (node != null) {
            node.invalidateDraw();
        }
    }
}
