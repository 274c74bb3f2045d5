/*
 * Builds a notification from the fields PushService sets (title, text, colour, category, priority,
 * timeout, tap intent, small icon in notification.icon) on the channel given at creation, with
 * NotificationCompat.Builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder {
    /** Longest title or text kept, as NotificationCompat limits them. */
    private static final int MAX_TEXT = 5120;

    public final Context context;
    public final String channelId;
    /** Holds the small icon (icon). */
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public int color;
    public PendingIntent contentIntent;
    public String category;
    public int priority;
    public long timeoutMs;
    private ExpandedTextStyle style;
    private boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT) {
            return text.subSequence(0, MAX_TEXT);
        }
        return text;
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(autoCancel)
                .setCategory(category)
                .setPriority(priority);
        if (style != null) {
            builder.setStyle(style.toStyle());
        }
        if (timeoutMs > 0) {
            builder.setTimeoutAfter(timeoutMs);
        }
        return builder.build();
    }
}
