/*
 * Number and character helpers the code calls under this name: kotlin's radix check and
 * whitespace test, and the default spring spec of Compose animations.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

import kotlin.text.CharsKt;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Makes the first of the given elements the board's selection when select is true (DispatchTask
     * kind 3 selects the hint's new sticky note); with false or no elements the selection stays.
     */
    public static void selectElements(WhiteboardState board, java.util.List<RallaliaElement> elements, boolean select) {
        if (select && !elements.isEmpty()) {
            board.setSelectedId(elements.get(0).elementId);
        }
    }

    /** Returns radix when it is in 2..36, else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) where each bit of defaults (1, 2, 4)
     * takes that argument's default instead; 7 gives the default spring.
     */
    public static <T> SpringSpec<T> createDefaultSpec(float dampingRatio, float stiffness, T visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring(
                (defaults & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (defaults & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold), defaults as in createDefaultSpec. */
    public static <T> SpringSpec<T> spring(float dampingRatio, float stiffness, T visibilityThreshold, int defaults) {
        return createDefaultSpec(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    /** value limited to minimum..maximum. */
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
