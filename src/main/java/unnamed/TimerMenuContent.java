/*
 * The timer's menu on the selected object's row (MessageContentBlock kind 1, the "\u22ee" button).
 * No file says what it holds: start/pause (ElementToggle) and reset (ElementAction 1) are on the row
 * itself, and ShapeFactory.updateTimer has no other action, so the menu has no items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerMenuContent implements Function2<Object, Object, Object> {
    public final WhiteboardState board;
    public final RallaliaElement element;
    public final to1 menuState;
    public final byte kind;

    public TimerMenuContent(WhiteboardState board, RallaliaElement element, to1 menuState, byte kind) {
        this.board = board;
        this.element = element;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
