/*
 * Runs one of five actions against a shared AutofillIdHolder, chosen by kind. The actions build a
 * FlowHolder, run or post a UiAction on the holder's thread, move focus, or return the saved-state
 * registry or the scroll-capture flag. Kinds 1 and 2 return Unit.INSTANCE; the others return what the
 * holder gives.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

public final class OwnerAction implements AnimationCallback {
    public final byte kind;
    public final AutofillIdHolder owner;

    public OwnerAction(AutofillIdHolder autofillIdHolder, byte b) {
        this.kind = b;
        this.owner = autofillIdHolder;
    }

    @Override // unnamed.AnimationCallback
    public final Object dispatch(Object obj) {
        o33 unit = Unit.INSTANCE;
        AutofillIdHolder autofillIdHolder = this.owner;
        switch (this.kind) {
            case 0:
                AppTheme appTheme = (AppTheme) obj;
                // Combines the holder, its text input service and the given AppTheme into a new
                // FlowHolder for each call.
                return new FlowHolder(autofillIdHolder, autofillIdHolder.getTextInputService(), appTheme);
            case 1:
                UiAction uiAction = (UiAction) obj;
                Handler handler = autofillIdHolder.getHandler();
                // Run directly on the view's thread, otherwise post it there.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    uiAction.perform();
                } else {
                    Handler handler2 = autofillIdHolder.getHandler();
                    if (handler2 != null) {
                        // If the holder has no Handler, the action is dropped without running.
                        handler2.post(new UiActionRunnable(uiAction, (byte) 0));
                    }
                }
                return unit;
            case 2:
                // Passes the request's direction with false to g on the focus owner, which is cast
                // to er0.
                FocusRequest focusRequest = (FocusRequest) obj;
                ((er0) autofillIdHolder.getFocusOwner()).g(focusRequest.direction, false);
                return unit;
            case 3:
                // The cast only checks the argument's type; the value is not used.
                Measure measure = (Measure) obj;
                return autofillIdHolder.getSavedStateRegistry();
            default:
                Measure measure2 = (Measure) obj;
                // Every kind above 3, or below 0, reaches this branch.
                return autofillIdHolder.getScrollCaptureInProgress();
        }
    }
}
