/*
 * A modifier node of the copied UI tree code that asks its layout node (target) for an update while
 * it is attached (ActionDispatcher2 kind 16).
 */
package unnamed;

public class UpdatableModifier implements AttachableNode {
    public TreeNode target;
    public boolean attached;

    @Override
    public boolean isAttached() {
        return attached;
    }
}
