/*
 * The push-message service as PushService extends it: the real FirebaseMessagingService, whose
 * onMessageReceived and onNewToken reach the subclass as c(message) and d(token).
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;

public abstract class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    public abstract void c(PushMessage message);

    public abstract void d(String token);

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        c(new PushMessage(message));
    }

    @Override
    public final void onNewToken(String token) {
        d(token);
    }
}
