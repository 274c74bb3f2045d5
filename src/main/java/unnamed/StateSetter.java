/*
 * A text field's change handler: it stores the new text in the state the field shows (kind 12,
 * the settings screen's name field). Run without a value (as a Task2) it opens or closes a menu of
 * the board's top bar (ComposeContentPanel): kinds 18, 20, 22 and 24 set the state to true (open
 * the settings, board, AI and tools menus), kinds 19, 23 and 25 set it to false (dismiss).
 */
package unnamed;

import kotlin.Unit;

public final class StateSetter implements Function, Task2 {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 18 || kind == 20 || kind == 22 || kind == 24);
        return Unit.INSTANCE;
    }
}
