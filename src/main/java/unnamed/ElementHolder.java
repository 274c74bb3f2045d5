/*
 * The element ActionDispatcher2 kind 3 makes from a node's content (ExtraIcons.build); the same
 * content as kind 2's ElementWrapper in another holder type.
 */
package unnamed;

public final class ElementHolder {
    public final Object content;

    public ElementHolder(Object content) {
        this.content = content;
    }
}
