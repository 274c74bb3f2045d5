/*
 * The click of an element menu's option row (MultiLambda case 0): closes the menu (its state set to
 * false). MenuOptions has no ids, so no row runs it; what each option does is not known.
 */
package unnamed;

import kotlin.Unit;

public final class OptionClickAction implements xs0 {
    public final WhiteboardState board;
    public final RallaliaElement element;
    public final int optionId;
    public final to1 menuState;

    public OptionClickAction(WhiteboardState board, RallaliaElement element, int optionId, to1 menuState) {
        this.board = board;
        this.element = element;
        this.optionId = optionId;
        this.menuState = menuState;
    }

    @Override
    public Object a() {
        menuState.setValue(false);
        return Unit.INSTANCE;
    }
}
