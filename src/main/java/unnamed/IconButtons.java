/*
 * material3 IconButton under the name ComposeScreenContent calls it: iconButton(onClick, modifier,
 * enabled, colors, interactionSource, content, composer, changed, mask); mask bit 2 leaves it
 * enabled, the modifier is applied (null: none) and the colours stay the defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ToolbarCalls.iconButton(onClick, modifier, (mask & 4) != 0 || enabled, content, composer, 0);
    }
}
