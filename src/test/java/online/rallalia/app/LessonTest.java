/*
 * These tests run the app under Robolectric against the Backend rule's stub server, playing the
 * teacher and students of a class board. classBoard seeds the store with three users, a board and
 * a class that holds the two students and the board. open saves a session token and launches the
 * app on the board's link, and Participant objects act as the other users on the realtime channel.
 * The click helpers search the Compose semantics trees of every window for controls that have no
 * text of their own, invoke their click action directly and then settle the app. squareShown draws
 * the window into a bitmap, which needs the native graphics mode, and looks for pixels of the
 * squares' fill.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.Recording;
import online.rallalia.stubs.SchoolClass;
import online.rallalia.stubs.Store;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * Lessons on a class board: Анна teaches her class's board through the app, Борис and
 * Вера are students on the realtime channel; or Борис follows the lesson in the app while Анна
 * teaches over the channel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonTest {
  /**
   * The stub's store is seeded by the helpers, and its URL forms the key under which open saves
   * the session token.
   */
  @Rule public Backend backend = new Backend();

  /**
   * These fields are set only by classBoard, so a test must call it before it uses any of the
   * three users.
   */
  private User anna;
  private User boris;
  private User vera;

  /** Анна's board "Математика" with the objects, given to her class of Борис and Вера. */
  private Board classBoard(JsonObject... objects) {
    Store store = backend.stub.getStore();
    // All three users share the password secret1; only their sessions are used below.
    anna = store.addUser("anna@example.com", "Анна", "secret1");
    boris = store.addUser("boris@example.com", "Борис", "secret1");
    vera = store.addUser("vera@example.com", "Вера", "secret1");
    // The nulls leave the board's optional settings unset, and the given objects become its
    // initial content.
    Board board = store.addBoard(anna, "Математика", null, null, java.util.Arrays.asList(objects), null, null);
    // The class gets a fresh id, a name, a join code and the teacher's id as its owner; it is only
    // filled here and not yet stored.
    SchoolClass c = new SchoolClass(Store.Companion.newId(), "7А", "ABC234", anna.getId());
    c.getStudents().add(boris.getId());
    c.getStudents().add(vera.getId());
    c.getBoards().add(board.getId());
    // The class goes into the store keyed by its own id, after both students and the board have
    // been added to its lists.
    store.getClasses().put(c.getId(), c);
    return board;
  }

  /** Starts the app signed in as who on the board's link and waits for the board. */
  private AppDriver open(User who, Board board) throws Exception {
    // Mode 0 is a private preferences file, and commit writes synchronously, so the token is saved
    // before the activity starts and reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitFor(board.getTitle());
    // The title alone is not enough: the board must have finished loading, the presence row must
    // show, and the home screen's "Открыть по ссылке" must be gone, because during the navigation
    // crossfade both screens can be in the tree.
    app.waitUntil(() -> !app.texts().contains("Загрузка доски…") && app.texts().contains("Никого нет")
        && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  /** Анна opens the lesson panel and starts the lesson; the students hear it. */
  private void startLesson(AppDriver app, Participant... students) throws Exception {
    // The panel's start button only appears once the lesson panel is open, so this order is
    // required.
    app.click("Урок");
    app.click("\uD83C\uDF93 Начать урок");
    app.waitUntil(() -> app.texts().contains("Ученики следуют за мной"));
    // Each student must receive a lesson:state with active set to true; otherwise a later check
    // could run before that student knows about the lesson.
    for (Participant p : students) app.waitUntil(() -> p.got("lesson:state", "\"active\":true"));
  }


  /** The compose roots of every window, topmost last. */
  @SuppressWarnings("unchecked")
  private static List<ViewRootForTest> roots() throws Exception {
    // Windows that hold no Compose root, such as plain framework windows, are skipped, so the list
    // can be shorter than the number of windows.
    List<ViewRootForTest> out = new ArrayList<>();
    // WindowManagerGlobal and its mViews field are not public API; reflection reaches the list of
    // root views of every window, including dialogs and popups.
    Class<?> global = Class.forName("android.view.WindowManagerGlobal");
    Object instance = global.getMethod("getInstance").invoke(null);
    java.lang.reflect.Field views = global.getDeclaredField("mViews");
    views.setAccessible(true);
    // The list is copied first, so that a window opening or closing during the search cannot
    // change the list being iterated.
    for (View v : new ArrayList<>((List<View>) views.get(instance))) {
      ViewRootForTest r = root(v);
      if (r != null) out.add(r);
    }
    return out;
  }

  /**
   * This is a depth-first search that returns the first ViewRootForTest in child order, or null if
   * the subtree has no Compose root.
   */
  private static ViewRootForTest root(View v) {
    if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ViewRootForTest r = root(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  private static String text(SemanticsNode node) {
    // Only the node's own, unmerged Text property is read; a node without one yields null instead
    // of an error.
    List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    // Of a text list with several entries only the first is returned, and an empty list counts as
    // no text.
    return text == null || text.isEmpty() ? null : text.get(0).getText();
  }

  /** The first clickable node after the label among its siblings (the switch or button of its row). */
  private static SemanticsNode beside(SemanticsNode node, String label) {
    // Once a child's text has matched the label, the first later sibling with a click action is
    // returned, even if other siblings come between them; clickable siblings before the label are
    // ignored. For a row such as [text "Борис", switch], the switch is returned.
    boolean labelled = false;
    for (SemanticsNode child : node.getChildren()) {
      if (label.equals(text(child))) labelled = true;
      else if (labelled && child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return child;
    }
    // Only when this node's direct children have no match does the search go down into each child
    // in turn, so a shallower row wins over a deeper one.
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode inner = beside(child, label);
      if (inner != null) return inner;
    }
    return null;
  }

  /** The last switch before the label in tree order (a row that puts its switch first). */
  private static SemanticsNode switchBefore(SemanticsNode node, String label, SemanticsNode[] last) {
    // This is a pre-order walk: when the label node is reached, the most recent toggleable node
    // seen before it is returned. That result is null if no switch came earlier, and the search
    // then goes on.
    if (label.equals(text(node))) return last[0];
    // last is a one-element holder shared by the whole recursion, so the latest switch is
    // remembered across subtrees; the caller passes a fresh one for each window.
    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) last[0] = node;
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode found = switchBefore(child, label, last);
      if (found != null) return found;
    }
    return null;
  }

  /** A square of the tests' colour on the board. */
  private static JsonObject square(String id, int left, int top, int size) {
    // The map keeps the keys in insertion order, so the object's JSON lists its fields in this
    // order.
    java.util.Map<String, kotlinx.serialization.json.JsonElement> m = new java.util.LinkedHashMap<>();
    m.put("rallaliaId", JsonElementKt.JsonPrimitive(id));
    m.put("type", JsonElementKt.JsonPrimitive("rect"));
    m.put("left", JsonElementKt.JsonPrimitive(left));
    m.put("top", JsonElementKt.JsonPrimitive(top));
    // Width and height are both size, so square("r1", 0, 0, 100) is a 100 by 100 square at the
    // origin.
    m.put("width", JsonElementKt.JsonPrimitive(size));
    m.put("height", JsonElementKt.JsonPrimitive(size));
    m.put("fill", JsonElementKt.JsonPrimitive(BROWN));
    return new JsonObject(m);
  }

  /** The squares' fill: no other part of the screen has this colour. */
  private static final String BROWN = "#6d4c41";

  /** Whether any pixel of the squares' colour is on the screen. */
  private static boolean squareShown(AppDriver app) {
    View decor = app.activity.getWindow().getDecorView();
    // createBitmap fails on a zero width or height, so the decor view must already be laid out
    // before this is called.
    Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(shot));
    int[] pixels = new int[shot.getWidth() * shot.getHeight()];
    shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
    // parseColor turns a six-digit colour into a fully opaque one, so only pixels that are exactly
    // opaque brown match; blended edge pixels do not, which is why a large square is used.
    int brown = Color.parseColor(BROWN);
    for (int p : pixels) if (p == brown) return true;
    return false;
  }

  /** Clicks the switch or button in the row of the label (the topmost window's). */
  private static void clickBeside(AppDriver app, String label) throws Exception {
    List<ViewRootForTest> roots = roots();
    // The windows are searched from the last, topmost one down, so a dialog or sheet over the
    // board is searched before the screen beneath it.
    for (int i = roots.size() - 1; i >= 0; i--) {
      SemanticsNode found = beside(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
      if (found != null) {
        AccessibilityAction<Function0<Boolean>> action = found.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // Invoking the semantics click action needs no touch coordinates, and settle lets the app
        // process the click before the caller goes on.
        action.getAction().invoke();
        app.settle();
        return;
      }
    }
    // The failure lists the texts on screen, to show which screen the search ran on.
    throw new AssertionError("nothing clickable beside " + label + ": " + app.texts());
  }

  /** Clicks the switch before the label (the topmost window's), for a row that puts its switch first. */
  private static void clickSwitchBefore(AppDriver app, String label) throws Exception {
    List<ViewRootForTest> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      SemanticsNode found = switchBefore(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), label, new SemanticsNode[1]);
      if (found != null) {
        // The node found is only known to be toggleable, and get throws if it has no click action.
        AccessibilityAction<Function0<Boolean>> action = found.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        app.settle();
        return;
      }
    }
    throw new AssertionError("no switch before " + label + ": " + app.texts());
  }

  @Test
  public void theTeacherStartsALesson() throws Exception {
    Board board = classBoard();
    AppDriver app = open(anna, board);
    Participant student = new Participant(backend, boris, board);
    // The participant count shows the student is connected before the lesson starts, so the
    // student receives its state.
    app.waitFor("Участники · 1");
    app.click("Урок");
    app.waitFor("Ученики будут видеть то же, что и вы, и рисовать только с вашего разрешения. Они могут поднять руку.");
    app.click("\uD83C\uDF93 Начать урок");
    // The student's lesson:state must name the teacher by id and by name, as well as being active.
    app.waitUntil(() -> app.texts().contains("Ученики следуют за мной") && app.texts().contains("Все могут рисовать")
        && student.got("lesson:state", "\"active\":true", "\"teacherId\":\"" + anna.getId() + "\"", "\"teacherName\":\"Анна\""));
  }

  @Test
  public void studentsFollowTheTeachersView() throws Exception {
    Board board = classBoard();
    AppDriver app = open(anna, board);
    Participant student = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    startLesson(app, student);
    // Before the switch is used no view has been broadcast, so the broadcast that follows can only
    // come from turning on follow mode.
    assertFalse(student.got("viewport:broadcast"));
    // "Ученики следуют за мной": the lesson locks following, and Анна's view goes out at once.
    clickBeside(app, "Ученики следуют за мной");
    // The broadcast must carry zoom and center and name the teacher as its sender.
    app.waitUntil(() -> student.got("lesson:state", "\"followLock\":true")
        && student.got("viewport:broadcast", "\"zoom\"", "\"center\"", "\"userId\":\"" + anna.getId() + "\""));
  }

  @Test
  public void theTeacherGivesThePenToOneStudent() throws Exception {
    Board board = classBoard();
    AppDriver app = open(anna, board);
    Participant b = new Participant(backend, boris, board);
    Participant v = new Participant(backend, vera, board);
    // With two students connected, the count reads 2.
    app.waitFor("Участники · 2");
    startLesson(app, b, v);
    app.waitUntil(() -> app.texts().contains("Ученики") && app.texts().contains("Борис") && app.texts().contains("Вера"));
    clickBeside(app, "Борис");
    // The allow list holds exactly one id, Борис's.
    app.waitUntil(() -> b.got("lesson:state", "\"allowUserIds\":[\"" + boris.getId() + "\"]"));
    // Борис may draw now; Вера still only looks.
    b.send("object:add", "{\"object\":{\"rallaliaId\":\"b1\",\"type\":\"rect\"}}");
    v.send("object:add", "{\"object\":{\"rallaliaId\":\"v1\",\"type\":\"rect\"}}");
    // With only one object on the board and Вера told "Только просмотр", her add was refused while
    // his was kept.
    app.waitUntil(() -> board.getObjects().size() == 1 && v.got("error", "Только просмотр"));
    // That one object is the one Борис sent.
    assertEquals("b1", ((kotlinx.serialization.json.JsonPrimitive) board.getObjects().get(0).get("rallaliaId")).getContent());
    // "Все могут рисовать" opens the board to everyone, and the students' list goes.
    clickBeside(app, "Все могут рисовать");
    app.waitUntil(() -> v.got("lesson:state", "\"editAllowed\":true") && !app.texts().contains("Ученики"));
  }

  @Test
  public void theTeacherSeesARaisedHand() throws Exception {
    Board board = classBoard();
    AppDriver app = open(anna, board);
    Participant b = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    startLesson(app, b);
    // "Готово" closes the panel, so the "1" awaited below is the count on the lesson button and
    // not text inside the panel.
    app.click("Готово");
    app.waitUntil(() -> !app.texts().contains("Ученики следуют за мной"));
    b.send("lesson:hand", "{\"raised\":true}");
    // The lesson button counts the raised hands; the panel lists them, with "Дать перо".
    app.waitFor("1");
    app.click("Урок");
    app.waitUntil(() -> app.texts().contains("Подняли руку") && app.texts().contains("✋ Борис"));
    // The button in the row of the raised hand is the one that gives the pen.
    clickBeside(app, "✋ Борис");
    app.waitUntil(() -> b.got("lesson:state", "\"allowUserIds\":[\"" + boris.getId() + "\"]"));
    b.send("lesson:hand", "{\"raised\":false}");
    // With no hands raised, the "Подняли руку" section disappears from the panel.
    app.waitUntil(() -> !app.texts().contains("Подняли руку"));
  }

  @Test
  public void aStudentRaisesAndLowersTheHand() throws Exception {
    Board board = classBoard();
    // The roles are reversed: the app is signed in as a student, and the teacher acts over the
    // channel.
    AppDriver app = open(boris, board);
    Participant teacher = new Participant(backend, anna, board);
    app.waitFor("Участники · 1");
    // A bare lesson:update is enough to start the lesson on the student's side.
    teacher.send("lesson:update", "{\"active\":true}");
    app.waitFor("✋ Поднять руку");
    app.click("✋ Поднять руку");
    // The teacher sees the hand listed with the student's id and name, and the app's button
    // switches to lowering the hand.
    app.waitUntil(() -> teacher.got("lesson:state", "\"hands\":[{\"userId\":\"" + boris.getId() + "\",\"name\":\"Борис\"}]")
        && app.texts().contains("Опустить руку"));
    app.click("Опустить руку");
    // Lowering the hand empties the list, and the raise button comes back.
    app.waitUntil(() -> teacher.got("lesson:state", "\"hands\":[]") && app.texts().contains("✋ Поднять руку"));
  }

  @Test
  public void groupsSplitAndComeBack() throws Exception {
    Board board = classBoard(square("r1", 0, 0, 100));
    AppDriver app = open(anna, board);
    // Борис joins first, so he is in the first group.
    Participant b = new Participant(backend, boris, board);
    // Waiting for the count of 1 before Вера joins fixes the order in which the two students join.
    app.waitFor("Участники · 1");
    Participant v = new Participant(backend, vera, board);
    app.waitFor("Участники · 2");
    startLesson(app, b, v);
    app.waitFor("Работа в группах");
    app.click("Разделить на группы");
    // Each student is sent to a group board with lesson:goto once the groups show in the panel.
    app.waitUntil(() -> app.texts().contains("Группа 1: Борис") && app.texts().contains("Группа 2: Вера")
        && b.got("lesson:goto") && v.got("lesson:goto"));
    // Each group has a copy of the board of its own.
    List<Board> groups = new ArrayList<>();
    // Boards are compared by identity, so every board in the store other than the lesson board was
    // made by the split.
    for (Board other : backend.stub.getStore().getBoards().values()) if (other != board) groups.add(other);
    assertEquals(2, groups.size());
    // Each of the two group boards has one object, a copy of the square on the lesson board.
    for (Board group : groups) assertEquals(1, group.getObjects().size());
    // The order of the store's values is not fixed, so Борис's goto may name either group board.
    assertTrue(b.got("lesson:goto", groups.get(0).getId()) || b.got("lesson:goto", groups.get(1).getId()));
    // "Зайти" visits a group's board; back on the lesson's board, "Вернуть всех на доску" ends group work.
    app.click("Зайти");
    // A group board's title is the lesson board's title with " · 1" added, and the group label
    // shows on it.
    app.waitUntil(() -> app.texts().contains("Математика · 1") && app.texts().contains("Группа 1"));
    app.click("Назад");
    // The plain title without the suffix means the lesson board is open again.
    app.waitUntil(() -> app.texts().contains("Математика") && !app.texts().contains("Математика · 1"));
    app.click("Урок");
    app.waitFor("Вернуть всех на доску");  // the lesson's state comes back with the board
    app.click("Вернуть всех на доску");
    // Once the groups are gone, the split button is offered again.
    app.waitUntil(() -> !app.texts().contains("Группа 1: Борис") && app.texts().contains("Разделить на группы"));
  }

  @Test
  public void blankBoardsInsteadOfCopiesGiveEmptyGroupBoards() throws Exception {
    Board board = classBoard(square("r1", 0, 0, 100));
    AppDriver app = open(anna, board);
    Participant b = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    startLesson(app, b);
    app.waitFor("Пустые доски вместо копии");
    // This row places its switch before the label, so the generic beside search would not find it.
    clickSwitchBefore(app, "Пустые доски вместо копии");
    app.click("Разделить на группы");
    // More than one board in the store means the group board has been created.
    app.waitUntil(() -> b.got("lesson:goto") && backend.stub.getStore().getBoards().size() > 1);
    // Even though the lesson board holds a square, every group board is empty.
    for (Board group : backend.stub.getStore().getBoards().values()) if (group != board) assertTrue(group.getObjects().isEmpty());
  }

  @Test
  public void theLessonIsRecorded() throws Exception {
    Board board = classBoard();
    AppDriver app = open(anna, board);
    Participant b = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    startLesson(app, b);
    app.waitFor("Записываются действия на доске. Голос можно записать в браузере на сайте.");
    app.click("⏺ Записать урок");
    // The student receives the recording state along with the change of the app's button.
    app.waitUntil(() -> app.texts().contains("⏹ Остановить запись") && b.got("rec:state", "\"active\":true"));
    // While recording, the board shows it and the teacher's view is streamed (rec:view).
    app.click("Готово");
    // After the panel closes, the board's own "Запись урока" indicator remains while the stop
    // button is gone.
    app.waitUntil(() -> app.texts().contains("Запись урока") && !app.texts().contains("⏹ Остановить запись"));
    app.click("+");
    // After "+", the student must receive a rec:view carrying vpt and w.
    app.waitUntil(() -> b.got("rec:view", "\"vpt\"", "\"w\""));
    app.click("Урок");
    app.click("⏹ Остановить запись");
    // Stopping must switch the button back, tell the student, and leave exactly one recording in
    // the store.
    app.waitUntil(() -> app.texts().contains("⏺ Записать урок") && b.got("rec:state", "\"active\":false")
        && backend.stub.getStore().getRecordings().size() == 1);
    // The new recording is listed.
    app.waitFor("Записи уроков");
  }

  @Test
  public void aRecordingOpensOnTheWebsite() throws Exception {
    Board board = classBoard();
    long started = Instant.parse("2026-03-02T09:00:00Z").toEpochMilli();
    // The duration is 150000 ms, two and a half minutes, which the row is expected to show as "2
    // мин".
    Recording recording = new Recording(Store.Companion.newId(), board.getId(), Instant.ofEpochMilli(started), 150000L);
    backend.stub.getStore().getRecordings().add(recording);
    AppDriver app = open(anna, board);
    app.click("Урок");
    // Style 2 is DateFormat.MEDIUM for the date and 3 is SHORT for the time, formatted in the
    // default locale and time zone of the test.
    String when = java.text.DateFormat.getDateTimeInstance(2, 3).format(new java.util.Date(started));
    String row = "▶ Запись урока · " + when + " · 2 мин";
    app.waitUntil(() -> app.texts().contains("Записи уроков") && app.texts().contains(row));
    app.click(row);
    // The click is expected to start an activity, which Robolectric's shadow application records
    // instead of launching.
    Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    // The data string is used as the failure message, so a mismatch shows the full URL that was
    // opened.
    assertTrue(opened.getDataString(), opened.getDataString().endsWith("/recordings/" + recording.getId()));
  }

  @Test
  public void theTeacherEndsTheLesson() throws Exception {
    Board board = classBoard();
    AppDriver app = open(anna, board);
    Participant b = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    startLesson(app, b);
    app.click("Закончить урок");
    // Ending the lesson closes the teacher's panel controls and tells the student the lesson is no
    // longer active.
    app.waitUntil(() -> !app.texts().contains("Ученики следуют за мной") && b.got("lesson:state", "\"active\":false"));
    // A new lesson can start again.
    app.click("Урок");
    // The start button returning shows a new lesson can begin.
    app.waitFor("\uD83C\uDF93 Начать урок");
  }

  @Test
  public void aStudentFollowsTheLesson() throws Exception {
    Board board = classBoard(square("r1", 0, 0, 100));
    AppDriver app = open(boris, board);
    Participant teacher = new Participant(backend, anna, board);
    app.waitFor("Участники · 1");
    // At first the square at the origin is visible in the student's view.
    app.waitUntil(() -> squareShown(app));
    // Only the board's owner has the lesson button.
    assertFalse(app.texts().contains("Урок"));
    // A single update turns on both the lesson and follow mode.
    teacher.send("lesson:update", "{\"active\":true,\"followLock\":true}");
    app.waitFor("\uD83C\uDF93 Урок ведёт Анна · вы следуете за учителем · только просмотр");
    // The teacher's view moves far from the square: so does the student's.
    teacher.send("viewport:broadcast", "{\"zoom\":1,\"center\":{\"x\":5000,\"y\":5000},\"vpt\":[1,0,0,1,-5000,-5000]}");
    app.waitUntil(() -> !squareShown(app));
    // Only allowUserIds is sent, and the status line changes from view-only to drawing allowed.
    teacher.send("lesson:update", "{\"allowUserIds\":[\"" + boris.getId() + "\"]}");
    app.waitFor("\uD83C\uDF93 Урок ведёт Анна · вы следуете за учителем · вы можете рисовать");
    // Group work sends the student to the group's board.
    teacher.send("lesson:groups", "{\"count\":1,\"blank\":true}");
    // The group board opens empty, because blank was set, and no one else is present on it.
    app.waitUntil(() -> app.texts().contains("Математика · 1") && app.texts().contains("Группа 1") && app.texts().contains("Никого нет"));
    // The end of group work brings the student back to the lesson's board.
    teacher.send("lesson:groupsEnd", "{}");
    // The lesson's status line is shown again on the lesson board, so the lesson state came back
    // with it.
    app.waitUntil(() -> app.texts().contains("Математика") && !app.texts().contains("Группа 1")
        && app.texts().contains("\uD83C\uDF93 Урок ведёт Анна · вы следуете за учителем · вы можете рисовать"));
  }
}
