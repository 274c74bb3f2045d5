/*
 * material3 Surface as the board screen calls it (ConnectionScreen): modifier, shape, colour,
 * content colour, tonal and shadow elevation, content; mask bits 2-5 leave those four at the
 * defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class js2 {
    private js2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        BoardBody.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, mask, composer, 0);
    }
}
