/*
 * The layout parameters MainActivity adds its content view with: wrap content in both directions,
 * as androidx ComponentActivity.setContent uses (the content frame stretches it).
 */
package unnamed;

import android.view.ViewGroup;

public final class CanvasShapesHolder {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private CanvasShapesHolder() {
    }
}
