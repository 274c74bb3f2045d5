/*
 * Rounding helpers the board code calls under this name (kotlin's MathKt.roundToInt; E is its
 * shrunk name): halves round up, so 2.5f gives 3 and -2.5f gives -2. unsupported is the copied
 * snapshot system's read-only refusal.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.math.MathKt;

public final class MathUtil {
    /** A border of width dp in a packed colour around the shape (a chosen colour swatch's ring). */
    public static Modifier withTint(Modifier modifier, float width, long color, Shape shape) {
        return SettingsCalls.borderOf(modifier, width, color, shape);
    }

    private MathUtil() {
    }

    /** The copied snapshot system's refusal to write in a read-only snapshot: always throws. */
    public static void unsupported() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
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
