/*
 * What the copied floating text toolbar callback (ActionModeCallbackImpl, Compose UI's
 * FloatingTextActionModeCallback) asks: populateMenu fills the menu with the selection's actions
 * and tells whether it has any, contentRect gives the selection's bounds (a SliderState with
 * left/top/right/bottom), session is ended when the toolbar goes.
 */
package unnamed;

import android.view.Menu;

import kotlin.jvm.functions.Function0;

public abstract class ActionModeHost {
    public final ActionModeSession session;
    public final Function0 contentRect;

    public ActionModeHost(ActionModeSession session, Function0 contentRect) {
        this.session = session;
        this.contentRect = contentRect;
    }

    public abstract boolean populateMenu(Menu menu);
}
