/*
 * The drawing layer of a node in the copied UI tree code (NodeModifier.layer); NodeLayerImpl is the
 * one kind there is.
 */
package unnamed;

public interface NodeLayer {
}
