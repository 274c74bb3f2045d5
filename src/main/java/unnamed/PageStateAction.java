/*
 * A click handler over one item of a list (a student's work as JSON): kind 1 puts the item into
 * the state, so the screen opens the dialog for it ("Оценить" a work, PageScaffoldContent's
 * outlined button).
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;

public final class PageStateAction implements Task2 {
    public final JsonElement item;
    public final MutableState state;
    public final byte kind;

    public PageStateAction(JsonElement item, MutableState state, byte kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(item);
        return Unit.INSTANCE;
    }
}
