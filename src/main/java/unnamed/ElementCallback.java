/*
 * A button's action on the selected object's row (MessageContentBlock kind 1): hands the element to
 * a callback of the row's host - kind 0 the graph's edit, kind 1 the formula's edit, kind 2 the
 * expanded action.
 */
package unnamed;

public final class ElementCallback implements Task2 {
    public final it0 callback;
    public final RallaliaElement element;
    public final byte kind;

    public ElementCallback(it0 callback, RallaliaElement element, byte kind) {
        this.callback = callback;
        this.element = element;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.callback.invoke(this.element);
    }
}
