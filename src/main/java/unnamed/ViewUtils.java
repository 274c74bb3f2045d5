/*
 * View tree helpers. parentOf is the parent a view-tree lookup walks up to: the view's parent, or
 * the disjoint parent set for a view tree that is not attached to its logical parent (androidx
 * core's ViewTree).
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static ViewParent parentOf(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }

    /** The message of an index out of its bounds, e.g. "index: 4, size: 3". */
    public static String indexMessage(int index, int size, String name) {
        return name + ": " + index + ", size: " + size;
    }
}
