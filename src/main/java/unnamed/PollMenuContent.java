/*
 * The poll's menu on the selected object's row (MessageContentBlock kind 1). Its items belong to the
 * poll screen, which is not in the build yet, so the menu is empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PollMenuContent implements Function2<Object, Object, Object> {
    public final WhiteboardState board;
    public final RallaliaElement element;
    public final boolean closed;
    public final boolean showResults;
    public final to1 menuState;

    public PollMenuContent(WhiteboardState board, RallaliaElement element, boolean closed, boolean showResults, to1 menuState) {
        this.board = board;
        this.element = element;
        this.closed = closed;
        this.showResults = showResults;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
