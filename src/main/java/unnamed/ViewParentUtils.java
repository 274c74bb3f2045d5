/*
 * The parent of a view in the view tree (null for a detached view), for LessonComposeUtils' walks
 * up to the lifecycle root.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParentUtils {
    private ViewParentUtils() {
    }

    public static ViewParent getParentOf(View view) {
        return view.getParent();
    }
}
