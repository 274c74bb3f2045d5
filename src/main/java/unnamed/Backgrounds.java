/*
 * A background of a packed colour in a shape (Modifier.background), for swatches and bars.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return SettingsCalls.backgroundOf(modifier, color, shape);
    }
}
