/*
 * Drives the app's comments panel under Robolectric against a stub backend: users, boards and
 * comments go straight into the stub's store, and each test then checks both the visible texts and
 * the store. Most tests go through openComments, which writes a session token into the "session"
 * preferences before AppDriver.start, so the app comes up already signed in on the board's deep
 * link. Seeded comments take their minute from the shared seeded counter, so their age follows the
 * order of the comment() calls. One test posts through its own OkHttp client as another user, so
 * the comment reaches the panel without the app having sent it.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.Comment;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CanvasShapes;

/**
 * The board's comments: the comment tool's marker; from the top bar's button read (open count, threads, resolved hidden),
 * post with a picked @mention, reply, delete, resolve and reopen, show the
 * object on the board, another participant's comment after comment:changed; blank text is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
  /**
   * JUnit builds a new test object for every test method, so each test gets its own Backend; every
   * helper here reads its url() and its stub store.
   */
  @Rule public Backend backend = new Backend();

  /** Starts the app signed in as who on the board's link, waits for the board and opens the comments panel. */
  private AppDriver openComments(User who, Board board) throws Exception {
    // The key joins "token:" with the backend URL, so the token applies to this server only.
    // commit() writes synchronously, so the token is stored before the activity starts and reads
    // it.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    // The deep link names the board by the stub's id, so the app opens that board directly rather
    // than waiting on the home list.
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // The link's board opens over the home screen, whose list also shows the title (with an "Ещё"
    // per board) until it leaves with the crossfade.
    app.waitUntil(() -> app.texts().contains(board.getTitle()) && !app.texts().contains("Загрузка доски…")
        && !app.texts().contains("Открыть по ссылке"));
    app.click("Комментарии");
    // The input's placeholder "Текст комментария" only shows while the panel is open, so it marks
    // the panel as ready.
    app.waitUntil(() -> app.texts().contains("Текст комментария"));
    return app;
  }

  /**
   * Minute counter for comment(). It starts at 0 in each test's fresh instance: the first seed
   * gets minute 10, the second 11, so later seeds are newer.
   */
  private int seeded;

  /** A comment kept by the stub as if posted earlier, each a minute after the one before (the panel lists threads newest first). */
  private Comment comment(Board board, User author, String id, String body, String parentId, String objectId, boolean resolved) {
    // seeded++ hands over its value before incrementing, so the first call builds minute 10.
    // Mentions are always empty for seeded comments.
    Comment c = new Comment(id, board.getId(), author.getId(), body, Collections.emptyList(), parentId, objectId, "2026-01-01T10:" + (10 + seeded++) + ":00Z");
    c.setResolved(resolved);
    // The comment goes into the store's map under its id without any API call, so the app first
    // sees it when it loads the panel; reusing an id replaces the earlier entry.
    backend.stub.getStore().getComments().put(id, c);
    return c;
  }

  /** Clicks the last node with the text (the reply input's send button comes after the panel's own). */
  @SuppressWarnings("unchecked")
  private static void clickLast(AppDriver app, String text) throws Exception {
    // AppDriver's roots method is not public, so it is reached by reflection. invoke(null) passes
    // no receiver, as for a static method.
    java.lang.reflect.Method roots = AppDriver.class.getDeclaredMethod("roots");
    roots.setAccessible(true);
    SemanticsNode last = null;
    for (ViewRootForTest root : (List<ViewRootForTest>) roots.invoke(null)) {
      // Breadth-first walk over every root's unmerged semantics tree, so each icon's own content
      // description is seen even where a parent merges its children.
      java.util.ArrayDeque<SemanticsNode> todo = new java.util.ArrayDeque<>(Collections.singletonList(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
      while (!todo.isEmpty()) {
        SemanticsNode n = todo.poll();
        List<String> d = n.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // A later match overwrites the earlier one, so the result is the last match in traversal
        // order across all roots. In the reply test that is the reply input's send button, not the
        // panel's.
        if (d != null && d.contains(text)) last = n;
        todo.addAll(n.getChildren());
      }
    }
    while (last != null && !last.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) last = last.getParent();
    ((Function0<Boolean>) last.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    // The described node itself may not be clickable, so the loop above climbs to the nearest
    // ancestor with an OnClick action and calls that action directly. settle() then lets the
    // click's effects run before the caller checks anything.
    app.settle();
  }

  /**
   * Seeds open thread c1 with its reply c2 and the resolved thread c3. This covers the three cases
   * the button's count must tell apart.
   */
  @Test
  @Config(qualifiers = "h1600dp") // the resolved thread, listed after the open one, on screen
  public void theButtonCountsOpenThreadsAndThePanelHidesResolvedOnes() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    comment(board, boris, "c1", "Где легенда?", null, null, false);
    comment(board, anna, "c2", "Добавлю завтра", "c1", null, false);
    comment(board, boris, "c3", "Опечатка в заголовке", null, null, true);
    // The app is started by hand, not through openComments, because the button's count has to be
    // read before the panel opens.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // one open thread: neither the reply nor the resolved thread is counted
    app.waitUntil(() -> app.texts().containsAll(Arrays.asList("Комментарии", "1")));
    app.click("Комментарии");
    app.waitUntil(() -> app.texts().containsAll(Arrays.asList("Где легенда?", "Добавлю завтра")));
    // Checked as soon as the open thread and its reply show: resolved threads stay hidden until
    // the toggle is used.
    assertFalse(app.texts().contains("Опечатка в заголовке"));
    app.click("Показать решённые");
    app.waitFor("Опечатка в заголовке");
    // After showing, the same toggle reads "Скрыть решённые"; pressing it hides the resolved
    // thread again.
    app.click("Скрыть решённые");
    app.waitUntil(() -> !app.texts().contains("Опечатка в заголовке"));
  }

  @Test
  public void aCommentWithAPickedMentionIsPosted() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    // Boris becomes a subscriber before the panel opens. Typing "@бо" then offers him by name.
    board.getSubscribers().add(boris.getId());
    AppDriver app = openComments(anna, board);
    app.type("Текст комментария", "Посмотри, @бо");
    app.waitFor("Борис");
    app.click("Борис");
    // Picking the suggestion replaces the partial "@бо" with the full name plus a trailing space,
    // ready for more text.
    app.waitFor("Посмотри, @Борис ");
    app.click("Отправить");
    app.waitUntil(() -> backend.stub.getStore().getComments().size() == 1 && app.texts().contains("Посмотри, @Борис"));
    Comment posted = backend.stub.getStore().getComments().values().iterator().next();
    // The stored body lacks the trailing space the field showed. Mentions carry Boris's id, not
    // his name, and a top-level comment has no parent.
    assertEquals("Посмотри, @Борис", posted.getBody());
    assertEquals(Collections.singletonList(boris.getId()), posted.getMentions());
    assertEquals(null, posted.getParentId());
  }

  @Test
  public void aReplyJoinsItsThread() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    comment(board, boris, "c1", "Где легенда?", null, null, false);
    AppDriver app = openComments(anna, board);
    app.waitFor("Где легенда?");
    app.click("Ответить");
    // The placeholder "Ответ" only appears once the thread's reply input has opened.
    app.waitFor("Ответ");
    app.type("Ответ", "Добавлю завтра");
    // Two nodes are now described as "Отправить", the panel's and the reply's; the reply's comes
    // later in the tree.
    clickLast(app, "Отправить");
    // "Ответ" disappearing shows that the reply input closed after sending, while the store has
    // grown to two comments.
    app.waitUntil(() -> backend.stub.getStore().getComments().size() == 2 && app.texts().contains("Добавлю завтра") && !app.texts().contains("Ответ"));
    // The server chose the reply's id, so the reply is found as the one comment that is not c1.
    Comment reply = backend.stub.getStore().getComments().values().stream().filter(c -> !c.getId().equals("c1")).findFirst().get();
    assertEquals("c1", reply.getParentId());
    // a reply is part of its thread, not a thread of its own: one "Ответить" for the thread
    assertEquals(1, app.texts().stream().filter("Ответить"::equals).count());
  }

  @Test
  public void onlyTheAuthorOrOwnerDeletesAComment() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    comment(board, anna, "c1", "Комментарий Анны", null, null, false);
    comment(board, boris, "c2", "Комментарий Бориса", null, null, false);
    // Boris opens as a non-owner who wrote c2 only, so exactly one delete button shows, for his
    // own comment.
    AppDriver app = openComments(boris, board);
    app.waitFor("Комментарий Анны");
    // Борис may delete only his own comment
    assertEquals(1, app.texts().stream().filter("Удалить"::equals).count());
    app.click("Удалить");
    app.waitUntil(() -> !backend.stub.getStore().getComments().containsKey("c2") && !app.texts().contains("Комментарий Бориса"));
    // Anna's comment stays in the store, so only the comment that was clicked went.
    assertTrue(backend.stub.getStore().getComments().containsKey("c1"));
  }

  @Test
  public void aThreadIsResolvedAndReopened() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    Comment c = comment(board, boris, "c1", "Где легенда?", null, null, false);
    AppDriver app = openComments(anna, board);
    app.waitFor("Где легенда?");
    app.click("Решить");
    // The resolved flag is read from the same Comment object that comment() put into the store.
    // The board's only thread is now hidden, so the empty-panel text shows.
    app.waitUntil(() -> c.getResolved() && !app.texts().contains("Где легенда?") && app.texts().contains("Комментариев пока нет"));
    app.click("Показать решённые");
    app.waitFor("Открыть снова");
    app.click("Открыть снова");
    // Reopening turns the flag back off and brings the "Решить" button back on the thread.
    app.waitUntil(() -> !c.getResolved() && app.texts().contains("Решить"));
  }

  @Test
  public void showOnBoardSelectsTheCommentsObject() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    // A sticky note with id s1 is the board's only object. c1 points at it through objectId; c2
    // points at no object.
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Задача", "s1")), null, null);
    comment(board, anna, "c1", "Про стикер", null, "s1", false);
    comment(board, anna, "c2", "Про доску", null, null, false);
    AppDriver app = openComments(anna, board);
    app.waitFor("Про стикер");
    // only the comment about an object offers it
    assertEquals(1, app.texts().stream().filter("Показать на доске"::equals).count());
    // No object is selected yet, so the selected sticky's "Изменить текст" entry is absent.
    assertFalse(app.texts().contains("Изменить текст"));
    app.click("Показать на доске");
    // the panel closes and the sticky is selected (its bar offers its text)
    app.waitUntil(() -> !app.texts().contains("Текст комментария") && app.texts().contains("Изменить текст"));
    // A comment written while the object is selected is about it
    app.click("Комментарии");
    app.waitFor("Текст комментария");
    app.type("Текст комментария", "Ещё про стикер");
    app.click("Отправить");
    // Matched by body and objectId together, since the store also holds c1 and c2.
    app.waitUntil(() -> backend.stub.getStore().getComments().values().stream()
        .anyMatch(c -> c.getBody().equals("Ещё про стикер") && "s1".equals(c.getObjectId())));
  }

  @Test
  public void anotherParticipantsCommentAppearsAfterCommentChanged() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret2");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    AppDriver app = openComments(anna, board);
    // The empty panel and "Никого нет" have both shown, so the initial load is done before Boris
    // posts.
    app.waitUntil(() -> app.texts().contains("Комментариев пока нет") && app.texts().contains("Никого нет"));
    // Борис posts from his own device; the server tells the board's other participants
    okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
        .url(backend.url() + "/api/boards/" + board.getId() + "/comments")
        .header("Authorization", "Bearer " + backend.stub.getStore().newSession(boris))
        .post(okhttp3.RequestBody.create("{\"body\":\"Я тоже смотрю\",\"mentions\":[]}", okhttp3.MediaType.get("application/json")))
        .build()).execute();
    // 201 confirms that the stub created the comment under Boris's bearer token. The response is
    // closed to release its connection.
    assertEquals(201, response.code());
    response.close();
    // The text appears together with Boris's name, so the pushed comment is shown with its author.
    app.waitUntil(() -> app.texts().contains("Я тоже смотрю") && app.texts().contains("Борис"));
  }

  @Test
  public void blankTextIsNotSent() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    AppDriver app = openComments(anna, board);
    app.waitFor("Комментариев пока нет");
    // Three spaces make the field non-empty but blank.
    app.type("Текст комментария", "   ");
    app.click("Отправить");
    // A negative result gives nothing to wait for. A fixed half-second sleep plus settle() gives a
    // request time to reach the stub before the store is checked.
    Thread.sleep(500);
    app.settle();
    assertTrue(backend.stub.getStore().getComments().isEmpty());
    assertTrue(app.texts().contains("Комментариев пока нет"));
  }

  @Test
  public void theCommentToolPutsAMarkerWhereTapped() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // The board's tools have loaded once "Перо" shows; the comment tool is picked from the menu
    // that "Перо" opens.
    app.waitUntil(() -> app.texts().contains("Никого нет") && app.texts().contains("Перо"));
    app.click("Перо");
    app.waitFor("Комментарий");
    app.click("Комментарий");
    // a short tap on the board with the comment tool asks for the marker's text
    android.view.View decor = app.activity.getWindow().getDecorView();
    // A down and an up event 50 ms apart at the same window point (160, 260) make a short tap.
    // They are dispatched straight to the decor view, bypassing AppDriver.
    long t = android.os.SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 160, 260, 0));
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 160, 260, 0));
    app.settle();
    app.waitFor("Текст комментария");
    app.type("Текст комментария", "Проверить формулу");
    app.click("OK");
    // The marker becomes the board's single object, and the text dialog has closed.
    app.waitUntil(() -> board.getObjects().size() == 1 && !app.texts().contains("Текст комментария"));
    String marker = board.getObjects().get(0).toString();
    // The object's JSON text must hold the "comment" string and the typed text; on failure the
    // message prints the whole object.
    assertTrue(marker, marker.contains("\"comment\"") && marker.contains("Проверить формулу"));
  }
}
