/*
 * Modifiers under the names ProfileScreen uses: c is fillMaxSize, and c(modifier, height) sets a
 * height in dp.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ModifierKt {
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    /** fillMaxWidth() (LessonComposeUtils). */
    public static final Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    private ModifierKt() {
    }

    public static Modifier c(Modifier modifier, float height) {
        return SettingsCalls.heightOf(modifier, height);
    }

    /** width(dp). */
    public static Modifier width(Modifier modifier, float width) {
        return SettingsCalls.widthOf(modifier, width);
    }

    /** heightIn(min = dp); the mask (2) leaves the maximum unbounded. */
    public static Modifier minHeight(Modifier modifier, float min, int mask) {
        return ComposeCalls.minHeightOf(modifier, min);
    }
}
