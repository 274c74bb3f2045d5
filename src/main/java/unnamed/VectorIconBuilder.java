/*
 * A vector icon builder under the name ClassDialogContent uses: the same as yz0 and IconBuilder
 * (compose's ImageVector.Builder with the arguments the code passes). build() gives the icon;
 * VectorIconBuilder.addPath(builder, nodes, fill) adds a path filled with a SolidBrush colour.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class VectorIconBuilder {
    public final IconBuilder builder;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.builder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask);
    }

    public ImageVector build() {
        return builder.build();
    }

    public static void addPath(VectorIconBuilder iconBuilder, List<PathNode> nodes, SolidBrush fill) {
        IconBuilder.addPath(iconBuilder.builder, nodes, fill.brush);
    }
}
