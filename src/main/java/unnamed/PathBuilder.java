/*
 * A vector path being built (compose's PathBuilder, a final class) with its commands under their
 * readable names; nodes is the list of path nodes so far, which IconBuilder.addPath adds to an
 * icon. Paths.startAt gives one that starts with a moveTo.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    public PathBuilder() {
    }

    /** As new PathBuilder() (the kind is the shrunk code's). */
    public PathBuilder(byte kind) {
    }

    public void close() { builder.close(); }
    public void moveTo(float x, float y) { builder.moveTo(x, y); }
    public void lineTo(float x, float y) { builder.lineTo(x, y); }
    public void lineToRelative(float dx, float dy) { builder.lineToRelative(dx, dy); }
    public void horizontalLineToRelative(float dx) { builder.horizontalLineToRelative(dx); }
    public void verticalLineToRelative(float dy) { builder.verticalLineToRelative(dy); }
    public void horizontalLineTo(float x) { builder.horizontalLineTo(x); }
    public void verticalLineTo(float y) { builder.verticalLineTo(y); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
