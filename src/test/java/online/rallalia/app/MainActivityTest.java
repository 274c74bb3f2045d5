/*
 * Starting with no saved session, and with no backend set up, shows the login screen with its
 * sign-in and password-reset actions.
 */
package online.rallalia.app;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
  /** With no saved session the app starts on the login screen. */
  @Test
  public void startsOnLoginScreenWithoutToken() {
    AppDriver app = AppDriver.start(null);
    List<String> texts = app.texts();
    assertTrue(texts.toString(), texts.contains("Вход"));
    assertTrue(texts.toString(), texts.contains("Войти"));
    assertTrue(texts.toString(), texts.contains("Забыли пароль?"));
    assertTrue(texts.toString(), texts.contains("Войти через Google"));
  }
}
