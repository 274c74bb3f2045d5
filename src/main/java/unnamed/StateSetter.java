/*
 * A text field's change handler: it stores the new text in the state the field shows (kind 12,
 * the settings screen's name field).
 */
package unnamed;

import kotlin.Unit;

public final class StateSetter implements Function {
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
}
