/*
 * A solid colour fill under its shrunk name (compose's SolidColor, a final class): new ip2(color)
 * with a packed Color (-72057594037927936L is black) holds the real brush, which yz0.a gives to
 * the icon's path.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

public final class ip2 {
    public final SolidColor brush;

    public ip2(long color) {
        this.brush = ComposeCalls.solidColor(color);
    }
}
