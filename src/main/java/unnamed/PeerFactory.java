/*
 * Where the app starts WebRTC for a screen or call connection: initialize loads the engine for the
 * application context once, holder keeps the peer-connection factory. WebRTC's native engine does
 * not run on the JVM (Robolectric), so initialize only notes the context and no factory is made;
 * the code that would open a connection after it is not in this build.
 */
package unnamed;

import android.content.Context;

public final class PeerFactory {
    public static final FactoryHolder holder = new FactoryHolder();
    public static Context context;

    private PeerFactory() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
