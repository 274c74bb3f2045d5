/*
 * A colour swatch's click on the pen's colours page (kind 2): the state (the chosen colour) becomes
 * the swatch's index.
 */
package unnamed;

import kotlin.Unit;

public final class RadioOption implements ActionCallback {
    public final int index;
    public final MutableState state;
    public final byte kind;

    public RadioOption(int index, MutableState state, byte kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(index);
        return Unit.INSTANCE;
    }
}
