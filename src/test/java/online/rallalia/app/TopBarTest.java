/*
 * Tests the board's top bar under Robolectric against the Backend rule's stub server: the AI
 * menu's summary, mind map, answer language, visibility, recognition and solution check, and
 * export to PNG and PDF. Each test seeds a user and a board in the stub store; open then stores a
 * session token and starts the app on the board's link. Changes by other clients are simulated by
 * broadcasting object:add through the stub's realtime channel. Results are read from the board's
 * saved objects, the texts on screen, the activities started and the files in the cache directory.
 * The PDF test replaces PdfDocument with the Pdf shadow, whose static page list the assertions
 * read.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.pdf.PdfDocument;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.CanvasShapes;
import unnamed.FontInfo;
import unnamed.TextFactory;

/** The board's top bar (ComposeContentPanel): the AI menu; the PNG export, the PDF export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopBarTest {
  @Rule public Backend backend = new Backend();

  /** Starts the app signed in as who on the board's link and waits for the board. */
  private AppDriver open(User who, Board board) throws Exception {
    // The token is stored before the start so the app opens signed in as who; commit() writes
    // synchronously.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // The link's board opens over the home screen, whose list also shows the title (with an "Ещё"
    // per board) until it leaves with the crossfade.
    app.waitUntil(() -> app.texts().contains(board.getTitle()) && !app.texts().contains("Загрузка доски…")
        && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  /**
   * Reads a sticky note's data.text; returns null when data is not an object or has no text, and
   * throws if text is not a primitive.
   */
  private static String stickyText(JsonObject o) {
    JsonElement data = o.get("data");
    JsonElement text = data instanceof JsonObject ? ((JsonObject) data).get("text") : null;
    return text == null ? null : JsonElementKt.getJsonPrimitive(text).getContent();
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
    // The two stickers plus the summary note, added third; the menu item vanishing shows that the
    // menu closed.
    app.waitUntil(() -> board.getObjects().size() == 3 && !app.texts().contains("Конспект из стикеров"));
    // One bullet line per sticker, in board order.
    assertEquals("• Первый\n• Второй", stickyText(board.getObjects().get(2)));
  }

  @Test
  public void theAiMenuMakesAMindMapOfTheStickers() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Идеи", null, null, Arrays.asList(
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Первый", "s1"),
        CanvasShapes.buildStickyNote(200, 0, 160, "#FFF59D", "Второй", "s2")), null, null);
    AppDriver app = open(anna, board);
    app.waitFor("ИИ");
    // openMenu takes the menu's label and the item it waits to see.
    app.openMenu("ИИ", "Карта мыслей из стикеров");
    app.click("Карта мыслей из стикеров");
    // The board's title in the middle, a note per sticker and an arrow to each.
    app.waitUntil(() -> board.getObjects().size() == 7);
    java.util.List<String> texts = new java.util.ArrayList<>();
    // The new objects are indices 2 to 6. Only notes carry data.text, so the arrows drop out and
    // the texts read the title first, then the stickers.
    for (JsonObject o : board.getObjects().subList(2, 7)) if (stickyText(o) != null) texts.add(stickyText(o));
    assertEquals(Arrays.asList("Идеи", "Первый", "Второй"), texts);
  }

  @Test
  public void theChosenAnswerLanguageGoesWithTheRequest() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Идеи", null, null, Collections.singletonList(
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Первый", "s1")), null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver settings = AppDriver.start(null);
    settings.waitFor("Профиль");
    settings.click("Профиль");
    settings.waitFor("Язык ответов");
    settings.click("Язык ответов");
    settings.click("Deutsch");
    settings.close();
    AppDriver app = open(anna, board);
    app.openMenu("ИИ", "Конспект из стикеров");
    app.click("Конспект из стикеров");
    // One sticker plus the summary note.
    app.waitUntil(() -> board.getObjects().size() == 2);
    // The stub records each AI request's language; here there is one request, sent as de.
    assertEquals(Collections.singletonList("de"), backend.stub.getStore().getAiLanguages());
  }

  @Test
  public void theAiMenuShowsOnlyWhenTheServerOffersItAndTheSettingIsOn() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Идеи", null, null, Collections.emptyList(), null, null);
    backend.stub.getStore().setAiEnabled(false);
    AppDriver app = open(anna, board);
    // An absence cannot be waited for, so the test gives the status request half a second and
    // settles before checking that ИИ is missing.
    Thread.sleep(500);
    app.settle();
    assertTrue(!app.texts().contains("ИИ"));
    app.close();

    // The server offers it, but the user turned it off in the settings.
    backend.stub.getStore().setAiEnabled(true);
    AppDriver settings = AppDriver.start(null);
    settings.waitFor("Профиль");
    settings.click("Профиль");
    settings.waitFor("ИИ-помощник на доске");
    // Clicking the row switches the AI setting, while the server now offers AI.
    settings.click("ИИ-помощник на доске");
    settings.close();
    app = open(anna, board);
    Thread.sleep(500);
    app.settle();
    assertTrue(!app.texts().contains("ИИ"));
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
    // On an empty board recognition fails with this message and adds nothing.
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
    // The recognised text becomes the board's only object, a textbox with a top-level text field.
    assertEquals("x = 5", JsonElementKt.getJsonPrimitive(board.getObjects().get(0).get("text")).getContent());
  }

  @Test
  public void checksTheSolutionOnScreenAndDropsTheHintOnTheBoard() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Задача", null, null, Collections.singletonList(
        TextFactory.textbox("2 + 2 = 5", 40, 40, 32, 0xff000000, "t1", FontInfo.DEFAULT)), null, null);
    AppDriver app = open(anna, board);
    app.openMenu("ИИ", "Проверить решение");
    app.click("Проверить решение");
    app.waitFor("Работает со всем, что видно на экране");
    app.click("Проверить");
    // A picture of the screen is uploaded and its URL checked; the stub's hint names the file.
    app.waitFor("Подсказка: проверьте «check.png»");
    // The screen picture reached the stub as an upload of type image/png.
    assertEquals("image/png", backend.stub.getStore().getUploads().values().iterator().next().getContentType());
    app.click("На доску");
    app.waitUntil(() -> board.getObjects().size() == 2 && !app.texts().contains("На доску"));
    JsonObject note = board.getObjects().get(1);
    // The hint note is filled #E5D9FF, and its text holds the stub's reply.
    assertEquals("#E5D9FF", JsonElementKt.getJsonPrimitive(note.get("fill")).getContent());
    assertEquals("check.png check.png\n\nПодсказка: проверьте «check.png»", stickyText(note));
  }

  @Test
  public void savesTheBoardAsPngAndSharesIt() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Collections.emptyList(), null, null);
    AppDriver app = open(anna, board);
    // The export is written under export/ in the cache directory and named after the board's
    // title.
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export/План.png");
    // What the start opened (the notification permission request) is not the export's.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    app.openMenu("Ещё", "Сохранить или отправить");
    app.click("Сохранить или отправить");
    app.waitFor("PNG");
    app.click("PNG");
    // An empty board gives this message and closes the menu, with no file and no share activity.
    app.waitUntil(() -> app.texts().contains("Доска пуста — нечего сохранять") && !app.texts().contains("PNG"));
    assertTrue(!file.exists());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    // Someone draws on the board; now there is something to save.
    backend.stub.getRealtime().broadcast(board.getId(), "object:add", new JsonObject(Collections.singletonMap("object",
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Задача", "s1"))));
    app.settle();
    app.openMenu("Ещё", "Сохранить или отправить");
    app.click("Сохранить или отправить");
    app.waitFor("PNG");
    app.click("PNG");
    app.waitUntil(file::exists);
    // Now the file exists and a chooser has started around an image/png intent whose stream is a
    // content URI under the app's files authority.
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/png", send.getType());
    assertEquals(Uri.parse("content://online.rallalia.app.files/export/%D0%9F%D0%BB%D0%B0%D0%BD.png"),
        send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  @Config(shadows = Pdf.class)
  public void savesAPdfWithAPagePerFrame() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    // The frames are listed out of order, order 2 first, so the pages must follow order and not
    // list position.
    Board board = backend.stub.getStore().addBoard(anna, "Урок", null, null, Arrays.asList(frame("f2", 2, 600), frame("f1", 1, 0)), null, null);
    AppDriver app = open(anna, board);
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export/Урок.pdf");
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    app.openMenu("Ещё", "Сохранить или отправить");
    app.click("Сохранить или отправить");
    // The menu item shows the frame count, 2.
    app.waitFor("PDF: страница на слайд (2)");
    app.click("PDF: страница на слайд (2)");
    app.waitUntil(file::exists);
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("application/pdf", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    // A page per frame, in slide order, the longer side 842 points: 400 x 300 gives 842 x 632.
    assertEquals(Arrays.asList("1:842x632", "2:842x632"), Pdf.pages);
  }

  /**
   * The host's PdfDocument: Robolectric has no native PDF writer, so pages are drawn on bitmaps
   * and only their numbers and sizes are kept (writeTo writes that list).
   */
  @Implements(PdfDocument.class)
  public static class Pdf {
    /**
     * Static so the test can read what the shadow recorded, in finishPage order.
     */
    static final java.util.List<String> pages = new java.util.ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
      android.graphics.Canvas canvas = new android.graphics.Canvas(
          android.graphics.Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), android.graphics.Bitmap.Config.ARGB_8888));
      return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
          ClassParameter.from(android.graphics.Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
      // Records number:widthxheight, for example 1:842x632.
      pages.add(page.getInfo().getPageNumber() + ":" + page.getInfo().getPageWidth() + "x" + page.getInfo().getPageHeight());
    }

    @Implementation
    protected void writeTo(java.io.OutputStream out) throws java.io.IOException {
      // Writes the list as text, so the export file exists and is not empty.
      out.write(pages.toString().getBytes());
    }

    @Implementation
    protected void close() {
    }
  }

  /** A frame (a slide) of 400 x 300 at x, in slide order. */
  private static JsonObject frame(String id, int order, int x) {
    // Builds the frame as JSON text and parses it: a white 400 by 300 rect at top 0 with
    // rallaliaType frame and its order. An x of 600 puts the second frame to the right of the
    // first, which is at 0.
    return (JsonObject) kotlinx.serialization.json.Json.Default.parseToJsonElement("{\"type\":\"rect\",\"left\":" + x
        + ",\"top\":0,\"width\":400,\"height\":300,\"fill\":\"#ffffff\",\"stroke\":\"#8a6fe0\",\"rallaliaType\":\"frame\","
        + "\"rallaliaId\":\"" + id + "\",\"order\":" + order + "}");
  }
}
