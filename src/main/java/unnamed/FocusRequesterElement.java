/*
 * Modifier element that ties a FocusRequester to a FocusRequesterNode. Equality and the hash
 * depend only on the requester, so two elements with the same requester count as equal. create
 * returns a node pointing at the requester, and update moves an existing node from its old
 * requester's nodes to the current one's.
 */
package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if((object instanceof FocusRequesterElement)) {
            if(!BoolUtils.areEqual(this.focusRequester, ((FocusRequesterElement)object).focusRequester)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        FocusRequesterNode focusRequesterNode = new FocusRequesterNode();
        focusRequesterNode.focusRequester = this.focusRequester;
        return focusRequesterNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        FocusRequesterNode focusRequesterNode = (FocusRequesterNode)modifierNode;
        // move the node from the old requester to the current one
        focusRequesterNode.focusRequester.nodes.remove(focusRequesterNode);
        // The field is replaced only after the removal, because the removal needs the old
        // requester; when old and new are the same requester, the node is removed and then added
        // back.
        focusRequesterNode.focusRequester = this.focusRequester;
        focusRequesterNode.focusRequester.nodes.add(focusRequesterNode);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        String str = "FocusRequesterElement(focusRequester=";
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(this.focusRequester);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
