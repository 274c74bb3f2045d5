/*
 * Puts ScreenShareService into the foreground on Android 10 (API 29) and later, where the service
 * must name its foreground type: media projection, as the manifest declares for it. The id is 42,
 * the one ScreenShareService uses below API 29.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class ScreenShareHelper {
    private ScreenShareHelper() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(42, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }
}
