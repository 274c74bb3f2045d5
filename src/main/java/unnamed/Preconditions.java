/*
 * Small checks and number formatting the copied geometry code calls under this name.
 * formatFloat writes a float with one decimal, as compose's geometry toString does
 * (toStringAsFixed(1)): 1.25f gives "1.3".
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
