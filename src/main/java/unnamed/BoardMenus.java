/*
 * The board top bar's fixed button icons and its menus' dropdown, as ComposeContentPanel uses
 * them: aiMenuIcon ("ИИ"), firstActionIcon, secondActionIcon and thirdActionIcon (zoom out, zoom
 * in and fit, the CallAction kinds 5, 6 and 7 beside them), settingsMenuIcon; dropdown is
 * material3's DropdownMenu(expanded, onDismissRequest) with the app's column content (the other
 * arguments are the defaults).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoardMenus {
    public static final ComposableLambda aiMenuIcon = icon(-1424011203, 0, null);
    public static final ComposableLambda firstActionIcon = icon(-1424011204, 1, null);
    public static final ComposableLambda secondActionIcon = icon(-1424011205, 2, null);
    public static final ComposableLambda thirdActionIcon = icon(-1424011206, 3, null);
    public static final ComposableLambda settingsMenuIcon = icon(-1424011207, 6, "Ещё");

    private BoardMenus() {
    }

    private static ComposableLambda icon(int key, int kind, String description) {
        return new ContentLambda(key, false, (Function2) (composer, changed) -> {
            BoardTopBar.barIcon(kind, description == null ? null : Res.c(description), (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    public static void dropdown(boolean expanded, Function0 onDismissRequest, Object modifier, Object offset, Object scrollState,
            Object properties, long containerColor, float tonalElevation, ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.dropdownMenu(expanded, onDismissRequest, content, composer, 0);
    }
}
