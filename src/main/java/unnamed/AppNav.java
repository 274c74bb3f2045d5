/*
 * The signed-in session: MainActivity creates it in onCreate and publishes it as
 * NotificationPermission.session, and the screens read it from there.
 */
package unnamed;

import android.content.SharedPreferences;

public class AppNav {
    /** The "session" SharedPreferences: the saved token and the Google sign-in verifier. */
    public SharedPreferences prefs;
    /**
     * For CoroutineBody's kind 15 only, which nothing calls (it takes the activity and a uri like
     * AppNavHandler kind 15, the rallalia://auth callback MainActivity runs): load suspends and
     * returns the uri's text, which that kind stores in lastLoaded. Not provided; lastLoaded stays null.
     */
    public MutableValue lastLoaded;

    public Object load(android.net.Uri uri, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("AppNav.load");
    }
    /** A tagged counter (bits 27..30 = tag) counted down only by the copied library code in DispatchTask kind 0. */
    public final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
    /** The auth token (String), null when signed out. */
    public MutableState token;
    /** The signed-in user, null until it is loaded. */
    public MutableState account;
    /** True while the session is being restored or a sign-in is running. */
    public MutableState loading;
    /** The last sign-in error text, null when none. */
    public MutableState error;

    /** The signed-in user (account's value) under its shrunk name; null until it is loaded. */
    public User v() {
        return (User) account.getValue();
    }

    /** A client of the server API with this session's token. */
    public ApiClient api() {
        return new ApiClient(ServerAddress.baseUrl(), (String) token.getValue());
    }

    public ApiClient newApiClient() {
        return api();
    }

    public ApiClient apiClient() {
        return api();
    }
}
