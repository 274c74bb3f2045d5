/*
 * The view of a popup window in the copied UI code (shrunk name): an f62 helper sets its system
 * gesture exclusion rectangles.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class y22 extends View {
    public y22(Context context) {
        super(context);
    }
}
