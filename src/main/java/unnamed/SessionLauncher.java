/*
 * Starts an app session directly on API level 35 and above. On older levels it hands a LaunchTask
 * to the callback's executor and reports any throwable from that path to the callback.
 */
package unnamed;

import android.os.Build;

public final class SessionLauncher {

    public volatile PathData session;
    public volatile SessionState state;
    public final AppSession callback;
    public final boolean sdkAtLeast35;

    public SessionLauncher(AppSession callback) {
        this.callback = callback;
        this.sdkAtLeast35 = Build.VERSION.SDK_INT >= 35;
    }

    public final void launch() {
        if (this.sdkAtLeast35) {
            this.callback.launchDirect();
            return;
        }
        try {
            LaunchTask task = new LaunchTask(this);
            this.callback.executor.execute(task);
        }
        catch (Throwable throwable) {
            this.callback.reportError(throwable);
        }
    }
}
