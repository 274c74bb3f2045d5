/*
 * A solid colour fill under the name ClassDialogContent uses (the same as ip2: compose's
 * SolidColor, a final class): new SolidBrush(color) with a packed Color (-72057594037927936L is
 * black) holds the real brush, which VectorIconBuilder.addPath gives to the icon's path.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

public final class SolidBrush {
    public final SolidColor brush;

    public SolidBrush(long color) {
        this.brush = ComposeCalls.solidColor(color);
    }
}
