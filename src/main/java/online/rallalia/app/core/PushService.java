/*
 * Turns incoming push messages into notifications, one kind for each PushType, and forwards new
 * tokens for upload. c collects the message's string data, finds the matching type and, unless
 * that board is already open or notifications are not allowed, posts a notification. Tapping it
 * opens MainActivity with push_board, push_type and push_comment extras, which
 * MainActivity.handleIntent reads. d clears NotificationPermission.sentToken and starts
 * TokenUpload in the shared NotificationPermission scope.
 */
package online.rallalia.app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;


import java.util.HashMap;
import java.util.Iterator;

import online.rallalia.app.MainActivity;
import online.rallalia.app.R;

import unnamed.Coroutines;
import unnamed.DataMap;
import unnamed.ExpandedTextStyle;
import unnamed.FirebaseMessagingService;
import unnamed.NotificationBuilder;
import unnamed.NotificationPermission;
import unnamed.NotificationPoster;
import unnamed.PushMessage;
import unnamed.PushType;
import unnamed.StringJoin;
import unnamed.TextUtil;
import unnamed.TokenUpload;

public final class PushService extends FirebaseMessagingService {

    /**
     * message.data is filled from the bundle once and stored, so later reads reuse the same map.
     */
    @Override
    public final void c(PushMessage message) {
        // Данные сообщения собираются из bundle без служебных ключей
        if (message.data == null) {
            BaseBundle bundle = message.bundle;
            DataMap collected = new DataMap(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // Keys starting with google. or gcm., plus from, message_type and
                    // collapse_key, are left out, as are all values that are not strings.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        collected.put(key, text);
                    }
                }
            }
            message.data = collected;
        }
        HashMap<String, String> data = new HashMap<>(message.data);

        String typeKey = data.get("type");
        PushType type = null;
        Iterator iterator = PushType.ENTRIES.iterator();
        while (iterator.hasNext()) {
            PushType candidate = (PushType) iterator.next();
            // A type matches on its exact key or on its key followed by "_". For example, with key
            // "x", both "x" and "x_new" match. The first match in ENTRIES order wins. With no
            // match, or a null type, no notification is posted.
            if (candidate.key.equals(typeKey)
                    || (typeKey != null && TextUtil.startsWith(typeKey, candidate.key.concat("_"), false))) {
                type = candidate;
                break;
            }
        }

        if (type != null) {
            String boardId = data.get("boardId");
            if (boardId == null) boardId = "";
            // На открытой доске уведомление не показываем
            if ((boardId.length() <= 0 || !boardId.equals(NotificationPermission.openBoardId))
                    && NotificationPermission.canNotify(this)) {
                Intent intent = new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("push_board", boardId)
                        .putExtra("push_type", type.key);
                String commentId = data.get("commentId");
                intent.putExtra("push_comment", commentId != null ? commentId : "");

                String collapseId = data.get("collapseId");
                // The tag is collapseId when that is non-empty, otherwise key:board, for example
                // "x:b1". Messages with the same tag replace each other's notification.
                String group = collapseId != null && collapseId.length() > 0
                        ? collapseId
                        : StringJoin.concat(type.key, ":", boardId);
                // The tag's hash is also the PendingIntent request code, so each tag gets its own
                // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when a tag is reused.
                int notificationId = group.hashCode();

                PendingIntent pending = PendingIntent.getActivity(this, notificationId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // The channel id matches one created in RallaLiaApplication.onCreate.
                NotificationBuilder b = new NotificationBuilder(this, "push_".concat(type.key));
                b.notification.icon = R.drawable.ic_notification;
                b.color = 0xFF0D99FF;
                b.title = NotificationBuilder.limitText(data.get("title"));
                b.text = NotificationBuilder.limitText(data.get("body"));
                ExpandedTextStyle big = new ExpandedTextStyle();
                big.bigText = NotificationBuilder.limitText(data.get("body"));
                b.setStyle(big);
                b.setAutoCancel(true);
                b.contentIntent = pending;
                b.category = type == PushType.CALL ? "call" : "social";
                b.priority = type == PushType.CALL ? 1 : 0;
                // Call notifications time out after 120,000 ms, which is two minutes.
                if (type == PushType.CALL) b.timeoutMs = 120_000;

                Notification notification = b.build();

                // If posting is refused with a SecurityException, the notification is dropped
                // without an error.
                try {
                    new NotificationPoster(this).post(group, notification);
                } catch (SecurityException ignored) {
                    // нет разрешения на показ уведомлений
                }
            }
        }
    }

    @Override
    public final void d(String token) {
        // Clearing sentToken before the upload marks that no token has been recorded as sent.
        NotificationPermission.sentToken = null;
        Coroutines.launch(NotificationPermission.scope, null, new TokenUpload(token, null, (byte) 11), 3);
    }
}
