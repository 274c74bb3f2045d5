/*
 * The shapes of a two-part choice's segments (material3 SegmentedButtonDefaults.itemShape of
 * index out of 2), as ComposeScreenContent kind 9 asks for them: colors(0, composer) is the first
 * segment's, colors(1, composer) the second's.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ToggleColors {
    public static final ToggleColors INSTANCE = new ToggleColors();

    private ToggleColors() {
    }

    public static Shape colors(int index, androidx.compose.runtime.Composer composer) {
        return SettingsCalls.segmentShape(index, 2, composer, 0);
    }
}
