/*
 * A colour swatch's click on the pen's colours page (kind 2): the state (the chosen colour) becomes
 * the swatch's index. Kind 0 is a group count's chip in the lesson panel (LessonsScreen kind 3):
 * the panel's SelectedLevel becomes that count.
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
        this.level = null;
        this.kind = kind;
    }

    /** The lesson panel's group count (kind 0). */
    public final SelectedLevel level;

    public RadioOption(int index, SelectedLevel level, byte kind) {
        this.index = index;
        this.state = null;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (level != null) {
            level.setValue(index);
            return Unit.INSTANCE;
        }
        state.setValue(index);
        return Unit.INSTANCE;
    }
}
