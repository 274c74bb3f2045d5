/*
 * Colour spaces under the shrunk name g00: u is the runtime's Unspecified colour space, with which
 * w5.a(0, 0, 0, 0, u) gives Color.Unspecified (16), the "not set" marker of a colour parameter.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class g00 {
    public static final ColorSpace u = ColorSpaces.INSTANCE.getUnspecified$ui_graphics();

    private g00() {
    }
}
