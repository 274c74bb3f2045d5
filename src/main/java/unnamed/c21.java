/*
 * The input method manager of one view (foundation's InputMethodManagerImpl) in the copied
 * text-input code: BoardActionRunner case 0 makes one for the session's view, and n7 kind 0 asks
 * it to start stylus handwriting.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class c21 {
    public final View view;

    public c21(View view) {
        this.view = view;
    }

    /** Starts stylus handwriting into the view (Android 13 and later). */
    public void startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.startStylusHandwriting(view);
            }
        }
    }
}
