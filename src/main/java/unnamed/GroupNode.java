/*
 * A group of a vector icon's drawing tree as rememberGroupModifier (NodeUtilsKt) builds it from
 * the icon: its transform (rotation, scale, translation about a pivot), clip path and children
 * (GroupNode and PathComponent), each inserted at its index. Setters of the copy mark the matrix or
 * clip dirty and call invalidate, which tells the listener, if any, that the tree changed.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GroupNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public List<PathNode> clipPathData = VectorKt.getEmptyPath();
    public boolean isMatrixDirty = true;
    public boolean isClipPathDirty = true;
    public final List<Object> children = new ArrayList<>();
    public Function1<Object, kotlin.Unit> invalidateListener;

    /** Puts node at index, replacing the child there, or appends it past the end. */
    public void insertAt(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        invalidate();
    }

    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }
}
