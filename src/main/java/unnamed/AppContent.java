/*
 * The content that MainActivity sets on its host view, one kind per use: kind 0 is the app's root
 * (AppRoot: theme, the sign-in gate and the screens).
 */
package unnamed;

import kotlin.Unit;
import online.rallalia.app.MainActivity;

import kotlin.jvm.functions.Function2;

public final class AppContent implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public AppContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            default:
                AppRootKt.AppRoot(activity, (Composer) composer, 0);
                return Unit.INSTANCE;
        }
    }
}
