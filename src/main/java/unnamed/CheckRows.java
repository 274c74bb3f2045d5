/*
 * Choice rows under the name ComposeScreenContent calls them: checkboxRow(selected, onClick,
 * label, ...) is a material3 FilterChip, radioRow(onClick, label, ..., hint, ...) a row with its
 * hint under it that is one action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckRows {
    private CheckRows() {
    }

    public static void checkboxRow(boolean selected, Function0 onClick, Function2 label, Object modifier, boolean disabled,
            Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.filterChip(selected, onClick, label, composer, 0);
    }

    public static void radioRow(Function0 onClick, Function2 label, Object modifier, boolean disabled, Function2 hint,
            Object a, Object b, Object c, Object d, Object e, Object f,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        SettingsCalls.listItem(label, SettingsCalls.clickableOf(androidx.compose.ui.Modifier.Companion, true, onClick), null, hint,
                null, null, composer, 0);
    }
}
