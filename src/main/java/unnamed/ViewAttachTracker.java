/*
 * Counts the attachments of a view that got its view-tree owners (lifecycle and saved state) set
 * for it, with the attach-state listener that was added for them; DeferredAction's default kind
 * clears the owners and removes the listener when the count drops to zero.
 */
package unnamed;

import android.view.View;

public final class ViewAttachTracker {
    public int attachCount;
    public final View.OnAttachStateChangeListener attachListener;

    public ViewAttachTracker(View.OnAttachStateChangeListener attachListener) {
        this.attachListener = attachListener;
    }
}
