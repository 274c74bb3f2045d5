/*
 * These tests check that board links from the app scheme and the web set the activity's
 * pendingBoardId, that a link naming no board leaves it as it was, that the notification
 * permission is requested only on the first signed-in start, tracked by the "asked" flag in the
 * "push" preferences, and that the window draws behind a transparent status bar.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Board links; the notification permission is asked once; edge-to-edge. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
  @Rule public Backend backend = new Backend();

  private static Intent view(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
  }

  @Test
  public void appAndWebLinksPickTheBoard() {
    // onNewIntent is called directly, the way a link that arrives while the app is running would
    // reach it.
    AppDriver app = AppDriver.start(view("rallalia://board/abc123"));
    assertEquals("abc123", app.activity.pendingBoardId.getValue());
    app.activity.onNewIntent(view("https://e-desk.online/board/xyz789"));
    assertEquals("xyz789", app.activity.pendingBoardId.getValue());
    // a link that names no board leaves the pending board as it was
    app.activity.onNewIntent(view("https://e-desk.online/help"));
    assertEquals("xyz789", app.activity.pendingBoardId.getValue());
  }

  @Test
  public void notificationPermissionIsAskedOnceAfterSignIn() throws Exception {
    online.rallalia.stubs.User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    // The saved token means the app starts signed in, which the permission request needs.
    AppDriver first = AppDriver.start(null);
    // The flag is written once the request has been made.
    first.waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("push", 0).getBoolean("asked", false));
    assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(first.activity).getLastRequestedPermission().requestedPermissions[0]);

    // Preferences persist within the test, so on the second start the flag is already set.
    AppDriver second = AppDriver.start(null);
    second.waitUntil(() -> second.activity.session.account.getValue() != null);
    // Settling after the account loads gives any request time to happen, so the null below means
    // none was made.
    second.settle();
    assertNull(shadowOf(second.activity).getLastRequestedPermission());
  }

  @Test
  public void windowIsEdgeToEdge() {
    AppDriver app = AppDriver.start(null);
    assertEquals(Color.TRANSPARENT, app.activity.getWindow().getStatusBarColor());
    assertTrue(app.texts().contains("Вход"));
  }
}
