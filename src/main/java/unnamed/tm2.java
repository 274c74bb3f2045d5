/*
 * Size modifiers under the shrunk name tm2, in dp: a is fillMaxWidth, k a width, g a size, c a
 * height.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class tm2 {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    /** heightIn(min) in dp; mask bit 1 leaves the maximum unbounded (the only form called). */
    public static Modifier d(Modifier modifier, float min, int mask) {
        return ComposeCalls.minHeightOf(modifier, min);
    }

    private tm2() {
    }

    public static Modifier k(Modifier modifier, float width) {
        return SettingsCalls.widthOf(modifier, width);
    }

    public static Modifier g(Modifier modifier, float size) {
        return SettingsCalls.sizeOf(modifier, size);
    }

    public static Modifier c(Modifier modifier, float height) {
        return SettingsCalls.heightOf(modifier, height);
    }
}
