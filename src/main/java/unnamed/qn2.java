/*
 * material3's Slider under its shrunk name: a(value, onValueChange, modifier, enabled, valueRange,
 * onValueChangeFinished, colors, interactionSource, ...); the colours stay the defaults.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class qn2 {
    private qn2() {
    }

    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange range,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        // Default-mask bits of the real Slider: 3 enabled, 5 steps, 7 colors, 8 interactionSource.
        SliderKt.Slider(value, onValueChange, modifier == null ? Modifier.Companion : modifier, enabled, range, 0,
                onValueChangeFinished, null, null, composer, 0, (mask & 8) | 32 | 128 | 256);
    }
}
