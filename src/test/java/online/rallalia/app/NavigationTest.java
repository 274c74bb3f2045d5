/*
 * These tests start the app signed in through a stored session token, move between the home,
 * classes and profile screens, check that signing out clears the token both in memory and in the
 * preferences, and check that a board link is consumed once its board opens.
 */
package online.rallalia.app;

import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Moving between the screens; a link opens its board; signing out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
  @Rule public Backend backend = new Backend();

  private AppDriver signedIn(Intent intent) throws Exception {
    online.rallalia.stubs.User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(intent);
    // The account appears only after the session has been checked, and settle lets the home screen
    // finish before the test clicks.
    app.waitUntil(() -> app.activity.session.account.getValue() != null);
    app.settle();
    return app;
  }

  @Test
  public void movesBetweenScreensAndSignsOut() throws Exception {
    AppDriver app = signedIn(null);
    app.click("Классы");
    app.waitFor("Вступить по коду");
    app.click("Назад");
    app.waitFor("Открыть по ссылке");
    app.click("Профиль");
    app.waitFor("Удалить аккаунт");
    app.click("Выйти");
    app.waitFor("Вход");
    // Signing out clears the live token and removes the saved one.
    assertNull(app.activity.session.token.getValue());
    assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).getString("token:" + backend.url(), null));
  }

  @Test
  public void boardLinkOpensTheBoard() throws Exception {
    AppDriver app = signedIn(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/abc123")));
    // Once the board has opened, the pending id is cleared, so the same link does not open the
    // board again.
    assertNull(app.activity.pendingBoardId.getValue());
    // the home screen leaves with the navigation's crossfade, after the board screen has opened
    app.waitUntil(() -> "abc123".equals(unnamed.NotificationPermission.openBoardId) && !app.texts().contains("Открыть по ссылке"));
  }
}
