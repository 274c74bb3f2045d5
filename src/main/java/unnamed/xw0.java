/*
 * A vector path builder under its shrunk name: compose's PathBuilder (a final class) with its
 * commands under the letters the code calls: a close, b curveTo, c curveToRelative, d
 * horizontalLineTo, e horizontalLineToRelative, f lineTo, g lineToRelative, h moveTo, i
 * reflectiveCurveTo, j reflectiveCurveToRelative, l verticalLineTo, m verticalLineToRelative. The
 * field a is the builder's list of path nodes so far, which yz0.a adds to an icon. The byte is the
 * shrinker's constructor kind (always 1).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class xw0 {
    public final PathBuilder builder = new PathBuilder();
    public final List<PathNode> a = builder.getNodes();

    public xw0(byte kind) {
    }

    public void a() { builder.close(); }
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); }
    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void d(float x) { builder.horizontalLineTo(x); }
    public void e(float dx) { builder.horizontalLineToRelative(dx); }
    public void f(float x, float y) { builder.lineTo(x, y); }
    public void g(float dx, float dy) { builder.lineToRelative(dx, dy); }
    public void h(float x, float y) { builder.moveTo(x, y); }
    public void i(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); }
    public void j(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void l(float y) { builder.verticalLineTo(y); }
    public void m(float dy) { builder.verticalLineToRelative(dy); }
}
