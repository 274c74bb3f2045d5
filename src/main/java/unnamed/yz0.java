/*
 * A vector icon builder under its shrunk name: the same as IconBuilder (compose's
 * ImageVector.Builder with the arguments the code passes). b() gives the icon; yz0.a(builder,
 * nodes, fill) adds a path of xw0 nodes filled with an ip2 colour.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class yz0 {
    public final IconBuilder builder;

    public yz0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.builder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask);
    }

    public ImageVector b() {
        return builder.build();
    }

    public static void a(yz0 iconBuilder, List<PathNode> nodes, ip2 fill) {
        IconBuilder.addPath(iconBuilder.builder, nodes, fill.brush);
    }
}
