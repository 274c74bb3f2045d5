/*
 * One request for the input method (foundation's LegacyTextInputMethodRequest) in the copied
 * text-input code: the view, the function that maps the text field's coordinates to the screen,
 * and the view's input method manager. BoardActionRunner case 0 makes it and keeps it as the
 * adapter's current request while the session runs.
 */
package unnamed;

import android.view.View;

public final class rc1 {
    public final View view;
    public final o7 localToScreen;
    public final c21 inputMethodManager;

    public rc1(View view, o7 localToScreen, c21 inputMethodManager) {
        this.view = view;
        this.localToScreen = localToScreen;
        this.inputMethodManager = inputMethodManager;
    }
}
