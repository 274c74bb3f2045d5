/*
 * Small UI state helpers of the board and home screens: setVisibleFlag shows or hides a dialog,
 * setOpenFlag opens or closes a menu (each a Boolean MutableState).
 */
package unnamed;

public final class BoardUi {
    private BoardUi() {
    }

    public static void setVisibleFlag(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setOpenFlag(MutableState state, boolean open) {
        state.setValue(open);
    }

    /** Sets a Boolean state (ResetValueTask kind 0 clears one before it goes on). */
    public static void setStateValue(MutableState state, boolean value) {
        state.setValue(value);
    }
}
