/*
 * Runs one of five activity actions chosen by kind. Kind 0 reports the activity fully drawn and
 * kind 1 builds a DrawnReporter that will run a kind 0 action on the activity's report executor.
 * Kind 2 registers a new navigation input, kind 3 builds a saved-state factory from the activity's
 * intent extras, and other kinds build a back dispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class LifecycleAction implements Task2 {
    public final byte kind;
    public final BaseActivity activity;

    public LifecycleAction(BaseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The returned reporter holds a kind 0 action for this activity, so triggering it
                // ends in reportFullyDrawn.
                return new DrawnReporter(activity.reportExecutor, new LifecycleAction(activity, (byte) 0));
            case 2:
                NavigationInput dispatcherOwner = new NavigationInput();
                activity.getNavigationEventDispatcher().addInput(dispatcherOwner);
                return dispatcherOwner;
            case 3:
                // A missing intent gives null extras instead of throwing.
                return new SavedStateFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default:
                BackDispatcher callback2 = new BackDispatcher(new ActivityRunnable(activity, (byte) 0));
                // Below API 33 the dispatcher is returned without a lifecycle observer being
                // registered.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!BoolUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, registration is posted to the main looper, so it
                        // runs after this method has returned.
                        new Handler(Looper.getMainLooper()).post(new ActionCallback(activity, callback2, (byte) 1));
                    } else {
                        activity.lifecycle.addObserver(new LifecycleHook(callback2, activity, (byte) 0));
                    }
                }
                return callback2;
        }
    }
}
