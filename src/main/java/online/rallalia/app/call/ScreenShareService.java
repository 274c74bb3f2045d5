/*
 * Runs as a foreground service during screen sharing. Each start makes sure the "screen-share"
 * channel exists, posts an ongoing notification, enters the foreground and then calls the static
 * listener. The listener is volatile, so other threads that set it or clear it are seen here.
 */
package online.rallalia.app.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.Action;
import unnamed.ProjectionArgs;
import unnamed.ScreenShareHelper;
import unnamed.StringFormat;

public final class ScreenShareService extends Service {
    public static volatile Action screenShareListener;
    /**
     * The capture the user has just allowed; DispatchFunction kind 9 sets it before
     * startForegroundService, so it is in place when the listener runs.
     */
    public static volatile ProjectionArgs pendingArgs;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager mgr = getSystemService(NotificationManager.class);
        // The channel is created only once. Importance 2 is IMPORTANCE_LOW.
        if (mgr.getNotificationChannel("screen-share") == null) {
            mgr.createNotificationChannel(new NotificationChannel("screen-share",
                    StringFormat.localize("Показ экрана"), 2));
        }

        Notification notif = new Notification.Builder(this, "screen-share")
                .setContentTitle(StringFormat.localize("Показ экрана"))
                .setContentText(StringFormat.localize("Участники доски видят ваш экран"))
                .setSmallIcon(android.R.drawable.ic_menu_slideshow).setOngoing(true).build();
        // API 29 and above go through ScreenShareHelper; older versions call startForeground
        // directly with id 42.
        if (Build.VERSION.SDK_INT >= 29) {
            ScreenShareHelper.startForeground(this, notif);
        } else {
            this.startForeground(42, notif);
        }

        // The volatile field is read once into a local, so the check and the invoke see the same
        // value.
        Action listener = ScreenShareService.screenShareListener;
        if (listener != null) {
            listener.invoke();
        }

        // 2 is START_NOT_STICKY: the system does not restart the service after it kills it.
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; null tells callers that bind to it.
        return null;
    }
}
