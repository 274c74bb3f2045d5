/*
 * The poll's menu on the selected object's row (MessageContentBlock kind 1): "Закрыть" closes an
 * open poll for everyone (its results then show to all); it closes the menu first.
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
        if (!closed && !board.isReadOnly()) {
            BoardTopBar.menuItem(Res.c("Закрыть"), true, () -> {
                menuState.setValue(false);
                board.setDataFlag(element.elementId, "closed", true);
                return Unit.INSTANCE;
            }, (androidx.compose.runtime.Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
