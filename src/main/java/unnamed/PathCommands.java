/*
 * A vector path builder under the name ClassDialogContent uses (the same as xw0: compose's
 * PathBuilder, a final class), with the commands the code calls. nodes is the builder's list of
 * path nodes so far, which VectorIconBuilder.addPath adds to an icon. The byte is the shrinker's
 * constructor kind (always 1).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathCommands {
    public final PathBuilder builder = new PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    public PathCommands(byte kind) {
    }

    public void close() { builder.close(); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void horizontalLineToRelative(float dx) { builder.horizontalLineToRelative(dx); }
    public void lineTo(float x, float y) { builder.lineTo(x, y); }
    public void lineToRelative(float dx, float dy) { builder.lineToRelative(dx, dy); }
    public void moveTo(float x, float y) { builder.moveTo(x, y); }
    public void verticalLineToRelative(float dy) { builder.verticalLineToRelative(dy); }
    public void horizontalLineTo(float x) { builder.horizontalLineTo(x); }
    public void verticalLineTo(float y) { builder.verticalLineTo(y); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); }
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
}
