/*
 * App-wide push and session state. RallaLiaApplication stores the application context in app and
 * sets initialized once the push-service app is registered; MainActivity publishes its session
 * here and routes notification taps into pendingCallBoard and pendingComment, which the root
 * content reads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NotificationPermission {
    /** The application context, set first thing in RallaLiaApplication.onCreate. */
    public static Context app;
    /** True once the push-service app exists and the notification channels are created. */
    public static boolean initialized;
    /** The session MainActivity created last. */
    public static AppNav session;
    /** The app-wide scope (main thread) for work that outlives a screen: sign-in, token upload. */
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The board shown on screen (no notification for it), null when none. */
    public static String openBoardId;
    /** The device's latest push token. */
    public static String cachedToken;
    /** The push token the server has for this device, null until one is registered. */
    public static String sentToken;
    /** Board id of a tapped call notification; null when none is waiting. */
    public static final MutableState pendingCallBoard = StateFactory.create(null);
    /** pendingCallBoard as the board screen reads it (ConnectionScreen: a call push for this board). */
    public static final MutableState g = pendingCallBoard;
    /** The holder as the board screen names it. */
    public static final NotificationPermission a = new NotificationPermission();
    /** Board and comment id (a HandRaise pair) of a tapped comment notification; null when none. */
    public static final MutableState pendingComment = StateFactory.create(null);
    /** The answers to permission requests, by who asked (DispatchFunction2 kind 22). */
    public static final Map<PermissionHolder, Boolean> requests = new HashMap<>();
    /** The permission request being answered, null when none. */
    public static AppNav activeRequest;

    private NotificationPermission() {
    }

    /**
     * Whether the app may show notifications: the user has not turned them off and, from
     * Android 13, the POST_NOTIFICATIONS permission is granted.
     */
    public static boolean canNotify(Context context) {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
