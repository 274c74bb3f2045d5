/*
 * The toolbar's open and dismiss handlers over one state (ToolbarContent): kind 4 closes the tool
 * whose menu is open (selectedType back to null), kinds 2 and 5 open the colour and shape menus
 * (true), kinds 3 and 6 close them (false).
 */
package unnamed;

import kotlin.Unit;

public final class StateToggle implements Task2 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                state.setValue(null);
                break;
            case 2:
            case 5:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
