/*
 * The helper a popup window of the copied UI code asks about its window (shrunk name): the display
 * bounds the popup may use, and the gesture exclusion rectangles of its view (ProfileInstallHelper
 * sets none; ExclusionRectSetter excludes the whole popup).
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface f62 {
    void getDisplayBounds(View parentView, Rect outRect);

    void onBindItem(y22 view, int width, int height);
}
