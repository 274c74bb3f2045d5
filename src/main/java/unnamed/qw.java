/*
 * Chips under the shrunk name qw: e is material3's FilterChip (selected, onClick, label; the other
 * arguments at their defaults), the lesson panel's group-count options (LessonsScreen kind 3).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class qw {
    private qw() {
    }

    public static void e(boolean selected, Function0 onClick, Function2 label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource,
            Object extra, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.filterChip(selected, onClick, label, composer, 0);
    }
}
