/*
 * The node the copied FocusRequesterElement creates and updates: the requester it belongs to.
 */
package unnamed;

public final class FocusRequesterNode extends ModifierNode {
    public FocusRequester focusRequester;
}
