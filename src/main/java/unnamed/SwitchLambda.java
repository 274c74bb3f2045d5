/*
 * A form field's change handler over one state: it stores the new value (kinds 21-24: the
 * assignment form's title, note, "Срок сдачи" switch and due date, RichTextEditorContent case 0;
 * kind 8 the board's inline editor text, which ConnectionScreen hands on as an AnimationCallback).
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda implements Function, AnimationCallback {
    public final MutableState state;
    public final byte kind;

    public SwitchLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
