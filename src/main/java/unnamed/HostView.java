/*
 * The view that hosts composed content in the copied UI code: refresh brings what it shows up to
 * date (ActionDispatcher2 kind 27 calls it while the view is attached to a window).
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    public abstract void refresh();
}
