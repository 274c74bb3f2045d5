/*
 * What the copied code's view-store local provides (ViewStoreLocals): the store a LayoutContext is
 * built around (ActionDispatcher2 kind 17).
 */
package unnamed;

public class ViewStoreScope {
    public final Object store;

    public ViewStoreScope(Object store) {
        this.store = store;
    }
}
