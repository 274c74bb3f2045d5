/*
 * Helpers under the shrunk name gb3: E rounds to the nearest whole number (kotlin's roundToInt),
 * e is material3's DropdownMenu (expanded, onDismissRequest, ..., content), its content the app's
 * (column scope, composer, changed) lambda; j a border.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class gb3 {
    private gb3() {
    }

    public static final ComposableLambda a0 = new ComposableLambda(-1427520860, false, new ToolbarActionHandler((byte) 7));

    public static int E(float value) {
        return MathKt.roundToInt(value);
    }

    public static void e(boolean expanded, Function0 onDismissRequest, Object modifier, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        ComposeCalls.dropdownMenu(expanded, onDismissRequest, content, composer, 0);
    }

    /** Modifier.border(width dp, color, shape) with a packed Color (a chosen swatch's ring). */
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return SettingsCalls.borderOf(modifier, width, color, shape);
    }

    /** material3 DropdownMenuItem(text, onClick) as a menu's rows call it; the rest stay at the defaults. */
    public static void f(kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function0 onClick, Object modifier, Object leadingIcon,
            Object trailingIcon, boolean enabled, Object colors, Object contentPadding, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        MathDialogs.menuItem(text, onClick, composer, 0);
    }
}
