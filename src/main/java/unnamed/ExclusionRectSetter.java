/*
 * Marks the view's whole width-by-height area, starting at its top-left corner, as one system
 * gesture exclusion rectangle.
 */
package unnamed;

import android.graphics.Rect;

public class ExclusionRectSetter extends ProfileInstallHelper {

    @Override // unnamed.ProfileInstallHelper
    public final void setExclusionRects(y22 view, int width, int height) {
        view.setSystemGestureExclusionRects(tz.A(new Rect[]{new Rect(0, 0, width, height)}));
    }

    /** The f62 call for a popup's view sets its exclusion rectangles. */
    @Override
    public final void onBindItem(y22 view, int width, int height) {
        setExclusionRects(view, width, height);
    }

    public ExclusionRectSetter(byte b) {
        super(b);
    }
}
