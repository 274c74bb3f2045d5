/*
 * Drives PushService directly under Robolectric, with a Backend rule supplying the stub server
 * whose store the token tests read. Pushes are built as data-only RemoteMessage objects and handed
 * to onMessageReceived, and the outcome is read from the NotificationManager's active
 * notifications. A tap is replayed by taking the intent saved in a notification's contentIntent
 * and starting the app with it through AppDriver; the test then reads NotificationPermission's
 * fields. The token tests first save a session token so the app starts signed in, then call
 * onNewToken and wait until the stub and NotificationPermission.sentToken agree.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import com.google.firebase.messaging.RemoteMessage;
import online.rallalia.app.core.PushService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.HandRaise;
import unnamed.NotificationPermission;

/**
 * A new token reaches the server; a message posts its notification; a tap opens its board;
 * signing out takes the token off the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  @Rule public Backend backend = new Backend();

  /**
   * Every message carries the same title and body; commentId is left out when comment is null, so
   * the call and suppression tests send messages without it.
   */
  private static RemoteMessage message(String type, String board, String comment) {
    Bundle data = new Bundle();
    data.putString("type", type);
    data.putString("boardId", board);
    if (comment != null) data.putString("commentId", comment);
    data.putString("title", "Новый комментарий");
    data.putString("body", "Анна: посмотрите на график");
    data.putString("google.message_id", "m1");
    return new RemoteMessage(data);
  }

  private static NotificationManager notifications() {
    return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
  }

  /**
   * POST_NOTIFICATIONS is granted before the service is set up, so posting is allowed unless a
   * test later denies it on the same application.
   */
  private static PushService service() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    return Robolectric.setupService(PushService.class);
  }

  @Test
  public void messagePostsNotificationAndTapOpensBoard() {
    service().onMessageReceived(message("comment", "b1", "c7"));
    StatusBarNotification[] posted = notifications().getActiveNotifications();
    assertEquals(1, posted.length);
    Notification n = posted[0].getNotification();
    assertEquals("push_comment", n.getChannelId());
    assertEquals("Новый комментарий", n.extras.getString(Notification.EXTRA_TITLE));
    // The tag joins the message type and board id, here comment and b1.
    assertEquals("comment:b1", posted[0].getTag());

    // The saved intent is the one wrapped by the notification's contentIntent, so starting
    // AppDriver with it replays the user's tap.
    Intent tap = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals("b1", tap.getStringExtra("push_board"));
    AppDriver app = AppDriver.start(tap);
    assertEquals("b1", app.activity.pendingBoardId.getValue());
    // The comment id from the message comes back as the second of the HandRaise held in
    // pendingComment.
    HandRaise comment = (HandRaise) NotificationPermission.pendingComment.getValue();
    assertNotNull(comment);
    assertEquals("c7", comment.second);
  }

  @Test
  public void callMessageTimesOutAndMarksCallBoard() {
    service().onMessageReceived(message("call", "b2", null));
    Notification n = notifications().getActiveNotifications()[0].getNotification();
    assertEquals("push_call", n.getChannelId());
    // 120_000 ms is two minutes, after which the call notification is taken down.
    assertEquals(120_000L, n.getTimeoutAfter());
    AppDriver.start(shadowOf(n.contentIntent).getSavedIntent());
    assertEquals("b2", NotificationPermission.pendingCallBoard.getValue());
  }

  @Test
  public void noNotificationForOpenBoardUnknownTypeOrWithoutPermission() {
    PushService service = service();
    // The message's board is marked as open, so nothing should post; openBoardId is reset before
    // the unknown type is sent, so only the type can stop that one.
    NotificationPermission.openBoardId = "b1";
    service.onMessageReceived(message("comment", "b1", null));
    NotificationPermission.openBoardId = null;
    service.onMessageReceived(message("unknown", "b1", null));
    assertEquals(0, notifications().getActiveNotifications().length);
    // With the permission denied, a message for another board, b3, must also post nothing.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
    service.onMessageReceived(message("comment", "b3", null));
    assertEquals(0, notifications().getActiveNotifications().length);
  }

  @Test
  public void newTokenIsRegisteredForSignedInUser() throws Exception {
    online.rallalia.stubs.User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    // A token saved under token: plus the backend url lets the app restore the session at start.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(null);
    service().onNewToken("fcm-token-1");
    // The stub records the device only once the app has sent the token, so the test polls instead
    // of asserting at once.
    app.waitUntil(() -> backend.stub.getStore().getDevices().containsKey("fcm-token-1"));
    assertTrue(backend.stub.getStore().getDevices().get("fcm-token-1").getUserId().equals(anna.getId()));
    app.waitUntil(() -> "fcm-token-1".equals(NotificationPermission.sentToken));
  }

  @Test
  public void signingOutRemovesTheDeviceToken() throws Exception {
    online.rallalia.stubs.User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(null);
    service().onNewToken("fcm-token-2");
    app.waitUntil(() -> "fcm-token-2".equals(NotificationPermission.sentToken));
    app.waitFor("Профиль");
    app.click("Профиль");
    app.waitFor("Удалить аккаунт");
    // Выйти is clicked once the settings screen shows Удалить аккаунт; signing out must both empty
    // the stub's devices and clear sentToken.
    app.click("Выйти");
    app.waitUntil(() -> backend.stub.getStore().getDevices().isEmpty() && NotificationPermission.sentToken == null);
  }
}
