/*
 * Tests the Google sign-in round trip against the stub backend without a real browser. The test
 * reads the redirect's Location header itself and hands that link to the activity through
 * onNewIntent. The first test follows the URL that the app launched. The second saves a verifier
 * that differs from the one behind the challenge the server saw, so the code exchange fails.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.User;

/** "Войти через Google" opens the browser; its return, rallalia://auth?code=…, is exchanged with the saved PKCE verifier. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
  @Rule public Backend backend = new Backend();

  /** What the browser does: opens the sign-in page and follows it back to the app's link. */
  private String browserSignIn(String verifier) throws Exception {
    // S256 challenge: base64url of the verifier's SHA-256, with no padding and no line wraps.
    byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
    String challenge = Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    HttpURLConnection page = (HttpURLConnection) new URL(backend.url() + "/api/auth/google?app=1&code_challenge=" + challenge).openConnection();
    // Redirects are not followed, so the Location header, the app link carrying the code, can be
    // read; getHeaderField sends the request.
    page.setInstanceFollowRedirects(false);
    String location = page.getHeaderField("Location");
    page.disconnect();
    return location;
  }

  @Test
  public void googleButtonOpensTheBrowserAndItsAnswerSignsIn() throws Exception {
    AppDriver app = AppDriver.start(null);
    app.click("Войти через Google");
    Intent browser = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    HttpURLConnection page = (HttpURLConnection) new URL(browser.getData().toString()).openConnection();
    page.setInstanceFollowRedirects(false);
    String back = page.getHeaderField("Location");
    page.disconnect();
    app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
    app.waitUntil(() -> app.activity.session.account.getValue() != null);
    assertEquals("google.user@example.com", ((User) app.activity.session.account.getValue()).getEmail());
    // After a successful exchange the saved verifier is gone from the preferences.
    assertNull(app.activity.session.prefs.getString("google_verifier", null));
  }

  @Test
  public void wrongVerifierShowsServerError() throws Exception {
    AppDriver app = AppDriver.start(null);
    // The saved verifier differs from the one browserSignIn hashes, so the exchanged code does not
    // match it.
    app.activity.session.prefs.edit().putString("google_verifier", "another-verifier-0123456789-abcdefghijklmnop").commit();
    String back = browserSignIn("verifier-0123456789-abcdefghijklmnopqrstuvwxyz");
    app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
    app.waitUntil(() -> app.activity.session.error.getValue() != null);
    // The failed exchange leaves no token and sets the session's error.
    assertNull(app.activity.session.token.getValue());
  }
}
