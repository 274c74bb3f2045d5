/*
 * Rounding helpers the board code calls under this name (kotlin's MathKt.roundToInt; E is its
 * shrunk name): halves round up, so 2.5f gives 3 and -2.5f gives -2.
 */
package unnamed;

import kotlin.math.MathKt;

public final class MathUtil {
    private MathUtil() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int E(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
