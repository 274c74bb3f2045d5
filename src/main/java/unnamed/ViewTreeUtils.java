/*
 * View-tree helpers under this name (androidx.core's ViewTree): e gives the view's parent, or the
 * parent set for a view that is shown outside its owner's tree (a dialog's or popup's content).
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;

public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    public static ViewParent e(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
