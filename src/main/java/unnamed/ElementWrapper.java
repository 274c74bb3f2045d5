/*
 * The element ActionDispatcher2 kind 2 makes from a node's content (ExtraIcons.build).
 */
package unnamed;

public final class ElementWrapper {
    public final Object content;

    public ElementWrapper(Object content) {
        this.content = content;
    }
}
