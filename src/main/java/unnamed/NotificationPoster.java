/*
 * Posts a notification under a tag; a later one with the same tag replaces it.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPoster {
    private final Context context;

    public NotificationPoster(Context context) {
        this.context = context;
    }

    public void post(String tag, Notification notification) {
        NotificationManagerCompat.from(context).notify(tag, 0, notification);
    }
}
