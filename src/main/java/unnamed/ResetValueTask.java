/*
 * Resets target in the way mode selects, then always invokes next, always in that order and always
 * returning Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ResetValueTask implements xs0 {

    public final byte mode;
    public final xs0 next;
    public final to1 target;

    public ResetValueTask(xs0 next, to1 target, byte mode) {
        this.mode = mode;
        this.next = next;
        this.target = target;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        to1 target = this.target;
        xs0 next = this.next;
        // Mode 0 goes through BoardUi.setStateValue with false, mode 1 stores null, and any other
        // mode stores Boolean.FALSE directly.
        switch (mode) {
            case 0:
                BoardUi.setStateValue(target, false);
                next.a();
                return unit;
            case 1:
                target.setValue(null);
                next.a();
                return unit;
            default:
                target.setValue(Boolean.FALSE);
                next.a();
                return unit;
        }
    }

}
