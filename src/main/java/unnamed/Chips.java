/*
 * material3 SuggestionChip as LessonComposeUtils calls it: (onClick, label, modifier, enabled,
 * icon, shape, colors, elevation, border, interactionSource, spare, composer, changed, mask). The
 * mention chips of CommentInput pass only onClick and label; the rest stays at the defaults.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Chips {
    private Chips() {
    }

    public static void suggestionChip(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Object icon, Object shape,
            Object colors, Object elevation, Object border, Object interactionSource, Object spare,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        boolean defaultModifier = (mask & 4) != 0 || modifier == null;
        boolean defaultEnabled = (mask & 8) != 0;
        int defaults = (defaultModifier ? 4 : 0) | (defaultEnabled ? 8 : 0) | 0x3F0;
        ChipKt.SuggestionChip(onClick, label, defaultModifier ? Modifier.Companion : modifier, defaultEnabled || enabled, null, null, null,
                null, null, null, composer, changed & 0x7E, defaults);
    }
}
