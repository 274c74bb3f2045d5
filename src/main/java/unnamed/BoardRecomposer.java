/*
 * Runs ChartExportUtils.BoardMinimap for the board again when the runtime recomposes its restart
 * group. Kind 18 is set where the minimap returns early (no items), 19 at its normal end; both
 * restart the same way.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoardRecomposer implements Function2<Object, Object, Unit> {
    public final WhiteboardState board;
    public final int changed;
    public final byte kind;

    public BoardRecomposer(WhiteboardState board, int changed, byte kind) {
        this.board = board;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        ChartExportUtils.Companion.BoardMinimap(board, Composer.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
