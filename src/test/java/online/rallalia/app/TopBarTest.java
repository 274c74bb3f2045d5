package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CanvasShapes;
import unnamed.FontInfo;
import unnamed.TextFactory;

/** The board's top bar (ComposeContentPanel): J83 a summary from the stickers through the AI menu; J46 the PNG export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopBarTest {
  @Rule public Backend backend = new Backend();

  /** Starts the app signed in as who on the board's link and waits for the board. */
  private AppDriver open(User who, Board board) throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitFor(board.getTitle());
    app.waitUntil(() -> !app.texts().contains("Загрузка доски…"));
    return app;
  }

  private static String stickyText(JsonObject o) {
    JsonElement data = o.get("data");
    return data instanceof JsonObject ? JsonElementKt.getJsonPrimitive(((JsonObject) data).get("text")).getContent() : null;
  }

  @Test
  public void theAiMenuMakesASummaryOfTheStickers() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Идеи", null, null, Arrays.asList(
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Первый", "s1"),
        CanvasShapes.buildStickyNote(200, 0, 160, "#FFF59D", "Второй", "s2")), null, null);
    AppDriver app = open(anna, board);
    // The menu shows once the server says the helper is on (GET api/ai/status).
    app.waitFor("ИИ");
    app.click("ИИ");
    app.waitFor("Конспект из стикеров");
    app.click("Конспект из стикеров");
    app.waitUntil(() -> board.getObjects().size() == 3 && !app.texts().contains("Конспект из стикеров"));
    assertEquals("• Первый\n• Второй", stickyText(board.getObjects().get(2)));
  }

  @Test
  public void recognisesWhatIsOnScreenAndSaysWhenThereIsNothing() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, Collections.emptyList(), null, null);
    AppDriver app = open(anna, board);
    app.waitFor("ИИ");
    app.click("ИИ");
    app.waitFor("Распознать почерк");
    app.click("Распознать почерк");
    app.waitFor("ИИ не смог ответить — попробуйте ещё раз");
    assertTrue(board.getObjects().isEmpty());

    // A text comes onto the screen: its text is recognised and put on the board, and the old error goes.
    backend.stub.getRealtime().broadcast(board.getId(), "object:add", new JsonObject(Collections.singletonMap("object",
        TextFactory.textbox("x = 5", 40, 40, 32, 0xff000000, "t1", FontInfo.DEFAULT))));
    app.settle();
    app.click("ИИ");
    app.waitFor("Распознать почерк");
    app.click("Распознать почерк");
    app.waitUntil(() -> board.getObjects().size() == 1 && !app.texts().contains("ИИ не смог ответить — попробуйте ещё раз"));
    assertEquals("x = 5", JsonElementKt.getJsonPrimitive(board.getObjects().get(0).get("text")).getContent());
  }

  @Test
  public void savesTheBoardAsPngAndSharesIt() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Collections.emptyList(), null, null);
    AppDriver app = open(anna, board);
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export/План.png");
    // What the start opened (the notification permission request) is not the export's.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    app.click("Ещё");
    app.waitFor("Сохранить или отправить");
    app.click("Сохранить или отправить");
    app.waitFor("Доска пуста — нечего сохранять");
    assertTrue(!file.exists());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    // Someone draws on the board; now there is something to save.
    backend.stub.getRealtime().broadcast(board.getId(), "object:add", new JsonObject(Collections.singletonMap("object",
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Задача", "s1"))));
    app.settle();
    app.click("Ещё");
    app.waitFor("Сохранить или отправить");
    app.click("Сохранить или отправить");
    app.waitUntil(file::exists);
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/png", send.getType());
    assertEquals(Uri.parse("content://online.rallalia.app.files/export/%D0%9F%D0%BB%D0%B0%D0%BD.png"),
        send.getParcelableExtra(Intent.EXTRA_STREAM));
  }
}
