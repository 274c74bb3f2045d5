/*
 * One segment of a two-part choice (material3 SegmentedButton in a single-choice row):
 * render(row, selected, onClick, shape, ..., label, composer, changed); the other arguments stay
 * the defaults.
 */
package unnamed;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButton {
    private ToggleButton() {
    }

    public static void render(SingleChoiceSegmentedButtonRowScope row, boolean selected, Function0 onClick, Shape shape,
            Object modifier, boolean disabled, Object colors, Object border, Object contentPadding, Object interactionSource,
            Function2 label, androidx.compose.runtime.Composer composer, int changed) {
        SettingsCalls.segmentedButton(row, selected, onClick, shape, label, composer, 0);
    }
}
