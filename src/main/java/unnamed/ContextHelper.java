/*
 * App-wide parts of the call engine that CallManager uses. defaultList is the ICE server list a
 * call starts with before the server's (api/rtc/ice) is known: none. initialize is the engine's
 * one-time setup for the application and lazyInstance the engine object made on first use; the
 * WebRTC engine is a stand-in on the JVM (see stubs/webrtc), so there is nothing to load and no
 * engine object to make.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContextHelper {
    public static final List defaultList = CollectionsKt.emptyList();
    public static final LazyValue lazyInstance = new LazyValue(() -> null);
    /** The application context the engine was set up with; null before initialize. */
    public static Context appContext;

    private ContextHelper() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
