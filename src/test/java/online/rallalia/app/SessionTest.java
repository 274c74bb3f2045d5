/*
 * Drives the sign-in screen through AppDriver against the Backend stub and checks the result in
 * three places: the activity's session state, the token saved in the session preferences, and what
 * the stub's store recorded. Tests that restore a session write a token under the backend url's
 * key before starting the app, which reads it at start.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.User;

/** Sign-in, registration, password reset and the restored session, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
  @Rule public Backend backend = new Backend();

  /**
   * Reads the saved token, null when none is saved; the key holds the backend url, so each test's
   * backend has its own entry.
   */
  private String savedToken() {
    Context app = RuntimeEnvironment.getApplication();
    return app.getSharedPreferences("session", 0).getString("token:" + backend.url(), null);
  }

  @Test
  public void registerSignsInAndSavesToken() throws Exception {
    AppDriver app = AppDriver.start(null);
    app.click("Нет аккаунта? Зарегистрироваться");
    app.type("Имя", "Анна");
    app.type("Эл. почта", "anna@example.com");
    app.type("Пароль", "secret1");
    app.click("Зарегистрироваться");
    // Registration goes through the server, so the test polls until the session holds an account.
    app.waitUntil(() -> app.activity.session.account.getValue() != null);
    assertEquals("Анна", ((User) app.activity.session.account.getValue()).getName());
    assertNotNull(backend.stub.getStore().userByEmail("anna@example.com"));
    // The token in memory and the saved one must match.
    assertEquals(app.activity.session.token.getValue(), savedToken());
    // Вход gone from the screen shows the sign-in screen was left.
    assertFalse(app.texts().contains("Вход"));
  }

  @Test
  public void signInWithPassword() throws Exception {
    backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    AppDriver app = AppDriver.start(null);
    app.type("Эл. почта", "boris@example.com");
    app.type("Пароль", "secret1");
    app.click("Войти");
    app.waitUntil(() -> app.activity.session.account.getValue() != null);
    assertEquals("boris@example.com", ((User) app.activity.session.account.getValue()).getEmail());
    assertNotNull(savedToken());
  }

  @Test
  public void wrongPasswordShowsServerError() throws Exception {
    backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    AppDriver app = AppDriver.start(null);
    app.type("Эл. почта", "boris@example.com");
    app.type("Пароль", "wrong-password");
    app.click("Войти");
    app.waitFor("Неверный e-mail или пароль");
    // A refused sign-in leaves no token in the session or in the preferences.
    assertNull(app.activity.session.token.getValue());
    assertNull(savedToken());
  }

  @Test
  public void emptyFieldsAreNotSent() {
    AppDriver app = AppDriver.start(null);
    // No wait follows the click: the message is on screen at once, and the store holds no session
    // afterwards.
    app.click("Войти");
    assertTrue(app.texts().contains("Введите e-mail и пароль"));
    assertTrue(backend.stub.getStore().getSessions().isEmpty());
  }

  @Test
  public void forgotPasswordAsksServer() throws Exception {
    backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    AppDriver app = AppDriver.start(null);
    app.type("Эл. почта", "anna@example.com");
    // The reset uses the address already typed into Эл. почта; the stub must record exactly one
    // reset request.
    app.click("Забыли пароль?");
    app.waitFor("Письмо для сброса пароля отправлено на anna@example.com");
    assertEquals(1, backend.stub.getStore().getPasswordResets().size());
  }

  @Test
  public void savedSessionIsRestoredAtStart() throws Exception {
    online.rallalia.stubs.User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    // The session is created straight in the stub, so the saved token is one the server accepts.
    String token = backend.stub.getStore().newSession(boris);
    Context ctx = RuntimeEnvironment.getApplication();
    ctx.getSharedPreferences("session", 0).edit().putString("token:" + backend.url(), token).commit();
    AppDriver app = AppDriver.start(null);
    app.waitUntil(() -> app.activity.session.account.getValue() != null);
    assertEquals("Борис", ((User) app.activity.session.account.getValue()).getName());
    assertFalse(app.texts().contains("Вход"));
  }

  @Test
  public void refusedSavedTokenSignsOut() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    // stale is a token the stub never issued; the app must fall back to Вход and remove it from
    // the preferences.
    ctx.getSharedPreferences("session", 0).edit().putString("token:" + backend.url(), "stale").commit();
    AppDriver app = AppDriver.start(null);
    app.waitFor("Вход");
    assertNull(savedToken());
  }
}
