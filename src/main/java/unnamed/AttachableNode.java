/*
 * A node of the copied UI tree code that is attached to a tree or not (ActionDispatcher2 kind 18
 * tells whether it is detached).
 */
package unnamed;

public interface AttachableNode {
    boolean isAttached();
}
