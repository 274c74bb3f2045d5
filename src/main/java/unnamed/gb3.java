/*
 * Helpers under the shrunk name gb3: E rounds to the nearest whole number (kotlin's roundToInt),
 * e is material3's DropdownMenu (expanded, onDismissRequest, ..., content), its content the app's
 * (column scope, composer, changed) lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class gb3 {
    private gb3() {
    }

    public static int E(float value) {
        return MathKt.roundToInt(value);
    }

    public static void e(boolean expanded, Function0 onDismissRequest, Object modifier, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        ComposeCalls.dropdownMenu(expanded, onDismissRequest, content, composer, 0);
    }
}
