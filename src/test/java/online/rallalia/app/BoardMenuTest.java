package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import java.util.Arrays;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CanvasShapes;

/**
 * The board's menus: the settings menu ("Ещё") and its dialogs, rename, clear, report, leave
 * from the board; remove a participant from the participants' list; paste from the clipboard
 * through the toolbar's "Картинка" menu, and a pasted link of another board.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardMenuTest {
  /**
   * Backend's after() closes every AppDriver before it clears the server property, which is why
   * the tests here never close their apps themselves.
   */
  @Rule public Backend backend = new Backend();

  /** Starts the app signed in as who on the board's link, waits for the board and opens "Ещё" on item. */
  private AppDriver openMenu(User who, Board board, String item) throws Exception {
    // The key must match the server property Backend sets, which is the stub's url without its
    // trailing slash. Otherwise the app would start signed out.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // The link's board opens over the home screen, whose list also shows the title (with an "Ещё"
    // per board) until it leaves with the crossfade.
    app.waitUntil(() -> app.texts().contains(board.getTitle()) && !app.texts().contains("Загрузка доски…")
        && !app.texts().contains("Открыть по ссылке"));
    // The menu is opened only after the wait above has ruled out the loading and link states, so
    // "Ещё" and item are looked for on the open board.
    app.openMenu("Ещё", item);
    app.click(item);
    return app;
  }

  @Test
  public void clearingSavesAVersionAndEmptiesTheBoardForEveryone() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Задача", "s1")), null, null);
    // The board starts with one sticky note, s1, so the saved version can be checked for that
    // object.
    AppDriver app = openMenu(anna, board, "Очистить доску");
    app.waitFor("Очистить доску?");
    assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("Все объекты исчезнут у всех участников.")));
    app.click("Очистить");
    // Both conditions are needed: the store being empty proves the clear reached the server, and
    // the missing question proves the dialog closed.
    app.waitUntil(() -> board.getObjects().isEmpty() && !app.texts().contains("Очистить доску?"));
    assertEquals(1, board.getSnapshots().size());
    // A JSON string primitive's toString keeps its quotes, so they are stripped before comparing
    // with "s1".
    assertEquals("s1", board.getSnapshots().get(0).getObjects().get(0).get("rallaliaId").toString().replace("\"", ""));
  }

  @Test
  public void theOwnerRenamesTheBoardFromItsMenu() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    AppDriver app = openMenu(anna, board, "Переименовать");
    app.waitFor("Название");
    app.type("Название", "План урока");
    app.click("OK");
    // The new title is checked in the store and on screen, and the "Название" field must be gone,
    // which shows the dialog closed after saving.
    app.waitUntil(() -> "План урока".equals(board.getTitle()) && app.texts().contains("План урока") && !app.texts().contains("Название"));
  }

  @Test
  public void aReportReachesTheModerators() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "Чужая", null, null, Arrays.asList(), null, null);
    AppDriver app = openMenu(boris, board, "Пожаловаться на доску");
    app.waitFor("Что не так?");
    // The reason is typed with spaces on both sides; the report stores "Спам", so the text reaches
    // the server without them.
    app.type("Что не так?", "  Спам  ");
    app.click("Отправить");
    app.waitFor("Жалоба отправлена. Модераторы Inkboard проверят доску в течение суток.");
    assertEquals(1, backend.stub.getStore().getReports().size());
    assertEquals("Спам", backend.stub.getStore().getReports().get(0).getReason());
  }

  @Test
  public void leavingFromTheBoardUnsubscribesAndGoesBack() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "Чужая", null, null, Arrays.asList(), null, null);
    AppDriver app = openMenu(boris, board, "Покинуть доску");
    app.waitFor("Доска пропадёт из списка «Доступные мне». Вернуться можно по ссылке.");
    app.click("Покинуть");
    // Leaving must both close the board, shown by openBoardId returning to null, and take Борис
    // off the board's subscribers on the server.
    app.waitUntil(() -> unnamed.NotificationPermission.openBoardId == null && !board.getSubscribers().contains(boris.getId()));
  }

  @Test
  public void theOwnerRemovesAParticipantFromTheBoard() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // "Никого нет" shows Анна is alone on the board before Борис joins.
    app.waitFor("Никого нет");
    // Борис joins over the realtime channel and is told when he is removed
    String token = backend.stub.getStore().newSession(boris);
    // The socket listener adds frames on OkHttp's thread while the test thread reads them, hence a
    // list that is safe for concurrent use.
    java.util.List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
    // A raw Engine.IO v4 websocket to the stub: the http scheme of the stub's url becomes ws.
    okhttp3.WebSocket other = new okhttp3.OkHttpClient().newWebSocket(
        new okhttp3.Request.Builder().url(backend.url().replace("http://", "ws://") + "/socket.io/?EIO=4&transport=websocket").build(),
        new okhttp3.WebSocketListener() {
          @Override public void onMessage(okhttp3.WebSocket socket, String text) {
            // The server's open packet, starting "0", is answered with a connect packet, "40",
            // carrying Борис's token. The server's "40" reply is then answered with a "42" event
            // frame that joins the board.
            if (text.startsWith("0")) socket.send("40{\"token\":\"" + token + "\"}");
            if (text.startsWith("40")) socket.send("42[\"board:join\",{\"boardId\":\"" + board.getId() + "\"}]");
            heard.add(text);
          }
        });
    app.waitFor("Участники · 1");
    app.click("Участники · 1");
    app.waitFor("Борис");
    // The first "Убрать" is the row's button in the participants' list; the second confirms the
    // dialog.
    app.click("Убрать");
    app.waitFor("Убрать с доски?");
    app.click("Убрать");
    app.waitUntil(() -> board.getBanned().contains(boris.getId()) && !app.texts().contains("Убрать с доски?"));
    // Event frames start with "42" followed by a JSON array whose first element is the event name,
    // so this prefix matches only the removal event sent to Борис.
    app.waitUntil(() -> heard.stream().anyMatch(t -> t.startsWith("42[\"board:removed\"")));
    other.close(1000, null);
  }

  /** Анна's empty board, open, with "Вставить из буфера" chosen after the clip is put on the clipboard. */
  private Board paste(android.content.ClipData clip) throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitUntil(() -> app.texts().contains("Никого нет") && !app.texts().contains("Загрузка доски…") && !app.texts().contains("Открыть по ссылке"));
    android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
    // A null clip empties the clipboard; anEmptyClipboardIsSaidSo relies on this.
    if (clip == null) clipboard.clearPrimaryClip(); else clipboard.setPrimaryClip(clip);
    app.click("Картинка");
    app.waitFor("Вставить из буфера");
    app.click("Вставить из буфера");
    // The app is kept so the calling test can wait on it, and paste again, after this method
    // returns the board.
    this.app = app;
    return board;
  }

  /**
   * Set by each call of paste(); null until then.
   */
  private AppDriver app;

  @Test
  public void pastingAnotherBoardsLinkBringsItsObjectsOver() throws Exception {
    // The copied link of another board (Ольга's) brings its objects over.
    User owner = backend.stub.getStore().addUser("olga@example.com", "Ольга", "secret1");
    Board source = backend.stub.getStore().addBoard(owner, "Черновик", null, null,
        Arrays.asList(CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Из черновика", "n1")), null, null);
    // The clip holds the other board's link: the server url, then "/board/" and the board's id.
    Board board = paste(android.content.ClipData.newPlainText("link", backend.url() + "/board/" + source.getId()));
    app.waitUntil(() -> board.getObjects().size() == 1);
    assertTrue(board.getObjects().get(0).toString().contains("Из черновика"));
  }

  @Test
  public void pastesCopiedObjectsAndConvertsHtmlFromOtherBoards() throws Exception {
    // The prefix "rallalia-objects:" marks the clip as copied objects; the JSON after it holds one
    // sticky note, whose text is then checked in the store.
    Board board = paste(android.content.ClipData.newPlainText("objects", "rallalia-objects:{\"objects\":["
        + CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Задача", "s1") + "]}"));
    app.waitUntil(() -> board.getObjects().size() == 1);
    assertEquals("Задача", ((kotlinx.serialization.json.JsonPrimitive) ((kotlinx.serialization.json.JsonObject) board.getObjects().get(0)
        .get("data")).get("text")).getContent());

    // HTML copied from Miro goes through the server's conversion (POST api/clipboard/convert).
    android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
    // The second paste uses the same open app, so the board should reach two objects: the sticky
    // note plus what the conversion returns.
    clipboard.setPrimaryClip(android.content.ClipData.newHtmlText("miro", "Идея",
        "<span data-meta=\"(miro-data-v1)\"></span><p>Идея</p>"));
    app.click("Картинка");
    app.waitFor("Вставить из буфера");
    app.click("Вставить из буфера");
    app.waitUntil(() -> board.getObjects().size() == 2);
  }

  @Test
  public void anEmptyClipboardIsSaidSo() throws Exception {
    Board board = paste(null);
    // The message appears, and the assertion shows nothing was added to the board.
    app.waitFor("В буфере обмена нет картинки или текста");
    assertTrue(board.getObjects().isEmpty());
  }
}
