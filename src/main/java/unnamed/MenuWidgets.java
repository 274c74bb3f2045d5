/*
 * The toolbar's last button's icon (ToolbarContent: the undo button, CallAction kind 15): an
 * arrow turning back, described by "Отменить".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuWidgets {
    public static final ComposableLambda ACTION_CONTENT = new ContentLambda(-1137246014, false, (Function2) (composer, changed) -> {
        ToolbarCalls.symbolIcon("\u21b6", Res.c("Отменить"), (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    });

    private MenuWidgets() {
    }
}
