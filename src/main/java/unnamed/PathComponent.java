/*
 * A path of a vector icon's drawing tree as rememberGroupModifier (NodeUtilsKt) copies it from the
 * icon: the path commands and the Compose Path they build, fill and stroke brushes with their
 * alpha, stroke width, cap, join and miter, and the trim range. The copy marks the path, stroke or
 * trim dirty on each change and calls invalidate, which tells the listener, if any.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PathComponent {
    public List<PathNode> pathData = VectorKt.getEmptyPath();
    public boolean isPathDirty = true;
    public final Path path = AndroidPath_androidKt.Path();
    public Brush fill;
    public float fillAlpha = 1.0f;
    public Brush stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public StrokeCap strokeLineCap;
    public StrokeJoin strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public boolean isStrokeDirty = true;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    public boolean isTrimPathDirty;
    public Function1<Object, kotlin.Unit> invalidateListener;

    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }
}
