/*
 * Runs one board action chosen by $kind, updating two MutableState holders and returning Unit.
 * Kind 0 clears state. Kinds 1 to 6 clear the flag through BoardUi.setVisibleFlag, and kind 7
 * clears it through BoardUi.setOpenFlag. All of these then set result to true. Kinds 8, 9 and the
 * default set state to false and store the action name "rename", "delete" or "leave", so result
 * holds a Boolean or a String depending on kind.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsStateTask implements Task2 {
    public final byte $kind;
    public final MutableState state;
    public final MutableState result;

    public SettingsStateTask(MutableState mutableState, MutableState mutableState2, byte b) {
        this.$kind = b;
        this.state = mutableState;
        this.result = mutableState2;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        MutableState p1 = this.result;
        MutableState p0 = this.state;
        switch (this.$kind) {
            case 0:
                p0.setValue(null);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 1:
                BoardUi.setVisibleFlag(p0, false);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 2:
                BoardUi.setVisibleFlag(p0, false);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 3:
                BoardUi.setVisibleFlag(p0, false);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 4:
                BoardUi.setVisibleFlag(p0, false);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 5:
                BoardUi.setVisibleFlag(p0, false);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 6:
                BoardUi.setVisibleFlag(p0, false);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 7:
                BoardUi.setOpenFlag(p0, false);
                p1.setValue(Boolean.TRUE);
                return unit;
            case 8:
                p0.setValue(Boolean.FALSE);
                p1.setValue("rename");
                return unit;
            case 9:
                p0.setValue(Boolean.FALSE);
                p1.setValue("delete");
                return unit;
            // Every value outside 0 to 9, negative bytes included, lands here.
            default:
                p0.setValue(Boolean.FALSE);
                p1.setValue("leave");
                return unit;
        }
    }
}
