package online.rallalia.app;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start in its host (README): launches MainActivity under Robolectric, lets it
 * settle, prints the texts on the screen and saves a screenshot to target/screen.png.
 * Run with: mvn -B verify -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartProgram {
  @Test
  public void start() throws Exception {
    AppDriver app = AppDriver.start(null);
    System.out.println("=== texts on the screen ===");
    for (String t : app.texts()) System.out.println(t);
    File png = app.screenshot(new File("target/screen.png"));
    System.out.println("=== screenshot: " + png.getAbsolutePath());
  }
}
