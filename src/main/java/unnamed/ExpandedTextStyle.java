/*
 * The expanded (big text) style of a notification: its text, applied as NotificationCompat's
 * BigTextStyle when the notification is built.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

public final class ExpandedTextStyle {
    public CharSequence bigText;

    NotificationCompat.Style toStyle() {
        return new NotificationCompat.BigTextStyle().bigText(bigText);
    }
}
