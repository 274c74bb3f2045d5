/*
 * Icons of the board top bar's menu buttons: kind 4 the board menu's, kind 5 the tools menu's
 * (described by the tool in hand).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoardContent implements Function2<Object, Object, Object> {
    public final WhiteboardState board;
    public final byte kind;

    public BoardContent(WhiteboardState board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String description = kind == 5 ? Res.c(ToolLambda.label(board.getActiveTool())) : null;
            BoardTopBar.barIcon(kind, description, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
