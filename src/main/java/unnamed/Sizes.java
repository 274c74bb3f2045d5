/*
 * Size modifiers under the names the settings pages use (ScreenLambda, ComposeScreenContent,
 * ScreenContentLambda): the fill modifiers and a height, width or size in dp.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class Sizes {
    public static final Modifier FILL_WIDTH = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier FILL_MAX_WIDTH = FILL_WIDTH;
    public static final Modifier FILL_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    public static final Modifier FILL_MAX_SIZE = FILL_SIZE;

    private Sizes() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return SettingsCalls.heightOf(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SettingsCalls.widthOf(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SettingsCalls.sizeOf(modifier, size);
    }

    /** A width and a height in dp (the toolbar's dividers). */
    public static Modifier size(Modifier modifier, float width, float height) {
        return ToolbarCalls.sizeOf(modifier, width, height);
    }
}
