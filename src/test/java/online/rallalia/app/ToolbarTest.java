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
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The board's toolbar (ToolbarContent, the board screen's bottom bar): undo, pencil,
 * hatching, eraser, fill, laser, shapes, arrows, text, sticky notes,
 * emoji stickers, tables, moving a selected object, colour and thickness, the
 * start tool, hidden tools; and the tool menus it opens (TaskDetailsBlock): ruler,
 * timer, frames.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolbarTest {
  /**
   * Gives each test its own stub server; its url() builds the session key and, in the laser test,
   * the socket address.
   */
  @Rule public Backend backend = new Backend();

  private User anna;

  /** A board of Анна's with these objects, opened on its link, signed in as Анна, loaded. */
  private AppDriver open(List<JsonObject> objects) throws Exception {
    anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, objects, null, null);
    // The token is stored before the start so the app opens already signed in; commit() writes
    // synchronously, so the token is there when the activity reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // Waits for the title and the undo button, and for both the loading text and Открыть по ссылке
    // to be gone, so later taps land on the loaded board.
    app.waitUntil(() -> app.texts().contains("Черновик") && !app.texts().contains("Загрузка доски…") && app.texts().contains("Отменить")
        && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  private Board board() {
    // Looks the board up by the id the app keeps in unnamed.NotificationPermission.openBoardId, so
    // assertions see the objects the app saved to the stub.
    return backend.stub.getStore().board(unnamed.NotificationPermission.openBoardId);
  }

  /**
   * A 10000 by 10000 rect from -5000 to 5000 on both axes, filled #e53935. The tests expect it
   * under the sampled screen points, and the move tests watch its left of -5000 change.
   */
  private static JsonObject redSquare(String id) {
    java.util.Map<String, JsonElement> m = new java.util.LinkedHashMap<>();
    m.put("rallaliaId", JsonElementKt.JsonPrimitive(id));
    m.put("type", JsonElementKt.JsonPrimitive("rect"));
    m.put("left", JsonElementKt.JsonPrimitive(-5000));
    m.put("top", JsonElementKt.JsonPrimitive(-5000));
    m.put("width", JsonElementKt.JsonPrimitive(10000));
    m.put("height", JsonElementKt.JsonPrimitive(10000));
    m.put("fill", JsonElementKt.JsonPrimitive("#e53935"));
    return new JsonObject(m);
  }

  /**
   * Draws the whole decor view into a fresh ARGB bitmap and reads one pixel at fractions of its
   * size, so the result is what is rendered now. On a 1080-pixel-wide window, fx 0.5 reads column
   * 540; fx and fy must stay below 1.
   */
  private static int pixel(AppDriver app, float fx, float fy) {
    View decor = app.activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(shot));
    return shot.getPixel((int) (shot.getWidth() * fx), (int) (shot.getHeight() * fy));
  }

  /** Whether the pen's dark ink is on the screen at that point. */
  private static boolean inked(AppDriver app, float fx, float fy) {
    int c = pixel(app, fx, fy);
    // Dark means all three channels are below 100, so any colour with a channel of 100 or more
    // counts as no ink.
    return Color.red(c) < 100 && Color.green(c) < 100 && Color.blue(c) < 100;
  }

  /** A finger drag across the board, between fractions of the window. */
  private static void drag(AppDriver app, float fx0, float fy0, float fx1, float fy1) {
    View decor = app.activity.getWindow().getDecorView();
    float x0 = decor.getWidth() * fx0, y0 = decor.getHeight() * fy0, x1 = decor.getWidth() * fx1, y1 = decor.getHeight() * fy1;
    // Sends a DOWN, ten MOVEs 16 ms apart and an UP at 200 ms, all sharing downTime t. Settling
    // before each move lets the composition handle the previous event, so the gesture keeps every
    // point.
    long t = android.os.SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int i = 1; i <= 10; i++) {
      app.settle();
      // Points move linearly: from 0.3 to 0.7 the fifth move is at 0.5, and the tenth lands on the
      // end point that the UP repeats.
      decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE,
          x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
    }
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
    // One more settle so the finished gesture is handled before the caller checks anything.
    app.settle();
  }

  /** A finger drag along the points (fractions of the window, x and y in turn). */
  private static void dragPath(AppDriver app, float... xy) {
    View decor = app.activity.getWindow().getDecorView();
    long t = android.os.SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN,
        decor.getWidth() * xy[0], decor.getHeight() * xy[1], 0));
    // step counts events across all segments, so event times keep rising. Five points give four
    // segments and 20 moves. xy needs an even length of at least 2: a single point gives a DOWN
    // and an UP there with no moves.
    int step = 0;
    for (int p = 2; p < xy.length; p += 2) {
      for (int i = 1; i <= 5; i++) {
        app.settle();
        // i / 5 runs from 0.2 to 1.0, so each segment ends on its next point, which is also the
        // start of the following segment.
        float x = xy[p - 2] + (xy[p] - xy[p - 2]) * i / 5, y = xy[p - 1] + (xy[p + 1] - xy[p - 1]) * i / 5;
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + ++step * 16, android.view.MotionEvent.ACTION_MOVE,
            decor.getWidth() * x, decor.getHeight() * y, 0));
      }
    }
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + ++step * 16, android.view.MotionEvent.ACTION_UP,
        decor.getWidth() * xy[xy.length - 2], decor.getHeight() * xy[xy.length - 1], 0));
    app.settle();
  }

  /** Whether the button described by label is enabled (its clickable node is not disabled). */
  private static boolean enabled(AppDriver app, String label) {
    // The node that carries the description need not be the clickable one, so the search climbs to
    // the nearest ancestor with a click action.
    SemanticsNode n = find(rootOf(app.activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
    while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
    if (n == null) throw new AssertionError(label + " is no button");
    // Compose marks a disabled clickable with the Disabled property and keeps its click action, so
    // the presence of that property decides the result.
    return !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
  }

  /**
   * Depth-first search of the view tree for the first view that is a Compose test root, which owns
   * the semantics tree; returns null if there is none.
   */
  private static ViewRootForTest rootOf(View v) {
    if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ViewRootForTest r = rootOf(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  /**
   * Depth-first and pre-order: returns the first node whose content-description list has an entry
   * equal to label, or null. The unmerged tree is searched, so a child's description is not folded
   * into its parent.
   */
  private static SemanticsNode find(SemanticsNode node, String label) {
    List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
    if (d != null && d.contains(label)) return node;
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode r = find(child, label);
      if (r != null) return r;
    }
    return null;
  }

  /** Clicks the k-th of the n clickable nodes just before the button described by label (the swatches before undo). */
  private static void clickBefore(AppDriver app, String label, int n, int k) {
    // Collects every clickable node in pre-order, finds the label's clickable ancestor in that
    // list and picks index at - n + k. With n 6 and k 1 that is five before the button, the second
    // of the six. The label must be on screen with a clickable ancestor, and at least n clickable
    // nodes must come before it.
    List<SemanticsNode> clickable = new java.util.ArrayList<>();
    collectClickable(rootOf(app.activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), clickable);
    SemanticsNode button = find(rootOf(app.activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
    while (!button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = button.getParent();
    int at = -1;
    for (int i = 0; i < clickable.size(); i++) if (clickable.get(i).getId() == button.getId()) at = i;
    SemanticsNode target = clickable.get(at - n + k);
    ((kotlin.jvm.functions.Function0<?>) target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    app.settle();
  }

  /**
   * Pre-order, parent before children, the same order that find and collectAfter walk.
   */
  private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
    if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) out.add(node);
    for (SemanticsNode child : node.getChildren()) collectClickable(child, out);
  }

  /**
   * Returns a primitive's content as text, for example "300000.0" for a number. A JSON null gives
   * "null", and a missing key, object or array gives null.
   */
  private static String field(JsonObject object, String key) {
    JsonElement e = object.get(key);
    return e instanceof JsonPrimitive ? ((JsonPrimitive) e).getContent() : null;
  }

  /**
   * Tool details sit in a nested "data" object. The object must have one, because field would
   * otherwise be called on null.
   */
  private static String dataField(JsonObject object, String key) {
    return field((JsonObject) object.get("data"), key);
  }

  /** A drag across the board by a finger or a stylus (MotionEvent.TOOL_TYPE_*), between fractions of the window. */
  private static void drag(AppDriver app, int toolType, float fx0, float fy0, float fx1, float fy1) {
    View decor = app.activity.getWindow().getDecorView();
    // One pointer whose tool type is set so the app can tell a finger from a stylus; the input
    // source is chosen to match.
    android.view.MotionEvent.PointerProperties[] pp = {new android.view.MotionEvent.PointerProperties()};
    pp[0].toolType = toolType;
    int source = toolType == android.view.MotionEvent.TOOL_TYPE_STYLUS ? android.view.InputDevice.SOURCE_STYLUS : android.view.InputDevice.SOURCE_TOUCHSCREEN;
    long t = android.os.SystemClock.uptimeMillis();
    // Twelve events: i 0 is the DOWN, 1 to 10 are MOVEs and 11 is the UP. f is capped at 1, so the
    // tenth move and the UP both sit on the end point; from 0.3 to 0.7, move 5 is at 0.5.
    for (int i = 0; i <= 11; i++) {
      android.view.MotionEvent.PointerCoords[] pc = {new android.view.MotionEvent.PointerCoords()};
      float f = Math.min(i, 10) / 10f;
      pc[0].x = decor.getWidth() * (fx0 + (fx1 - fx0) * f);
      pc[0].y = decor.getHeight() * (fy0 + (fy1 - fy0) * f);
      pc[0].pressure = 1;
      int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
      // This long obtain form takes one pointer with its properties and coordinates, no meta or
      // button state, precision 1, device 0, no edge flags, the chosen source and no flags.
      decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, action, 1, pp, pc, 0, 0, 1, 1, 0, 0, source, 0));
      app.settle();
    }
  }

  /** Opens the settings (on the row's page if not null): a new start of the app, signed in as Анна. */
  private AppDriver settingsPage(String row) throws Exception {
    // Started without an intent; waiting for Профиль keeps the click from running before that
    // screen is composed.
    AppDriver settings = AppDriver.start(null);
    settings.waitFor("Профиль");
    settings.click("Профиль");
    if (row != null) settings.click(row);
    return settings;
  }

  /** Анна's board (these objects), her session stored; the app is not started yet. */
  private Board boardOfAnna(List<JsonObject> objects) {
    anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, objects, null, null);
    // Seeds the same way as open but leaves the start to the caller, so settings can be changed
    // first.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    return board;
  }

  private static AppDriver openBoard(Board board) throws Exception {
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // Waits only for the undo button and the end of loading, not for the title.
    app.waitUntil(() -> app.texts().contains("Отменить") && !app.texts().contains("Загрузка доски…"));
    return app;
  }

  /** Clicks the k-th clickable node after the text in tree order (a row's buttons). */
  private static void clickAfter(AppDriver app, String text, int k) {
    List<SemanticsNode> clickable = new java.util.ArrayList<>();
    // seen is a one-element array so that a flag set deep in one branch stays set for every node
    // visited after it in pre-order. The text's own node is included if it is clickable, and k
    // counts the collected nodes from 0.
    collectAfter(rootOf(app.activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, clickable, new boolean[1]);
    ((kotlin.jvm.functions.Function0<?>) clickable.get(k).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    app.settle();
  }

  private static void collectAfter(SemanticsNode node, String text, List<SemanticsNode> out, boolean[] seen) {
    List<androidx.compose.ui.text.AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    // Only the first AnnotatedString of the Text property is compared, and it must match exactly.
    if (t != null && !t.isEmpty() && text.equals(t.get(0).getText())) seen[0] = true;
    if (seen[0] && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) out.add(node);
    for (SemanticsNode child : node.getChildren()) collectAfter(child, text, out, seen);
  }

  @Test
  public void undoTakesBackTheLastStroke() throws Exception {
    AppDriver app = open(Collections.emptyList());
    // An empty board starts with nothing to undo.
    assertFalse(enabled(app, "Отменить"));
    drag(app, 0.3f, 0.5f, 0.7f, 0.6f);
    // The stroke reaches the stub store as one object, and undo becoming enabled shows it entered
    // the app's undo history.
    app.waitUntil(() -> board().getObjects().size() == 1 && enabled(app, "Отменить"));
    assertTrue(inked(app, 0.5f, 0.55f));
    app.click("Отменить");
    // Both the saved object and the ink on screen must go.
    app.waitUntil(() -> board().getObjects().isEmpty() && !inked(app, 0.5f, 0.55f));
    assertFalse(enabled(app, "Отменить"));
  }

  @Test
  public void thePencilDrawsAPencilStroke() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Карандаш");
    drag(app, 0.3f, 0.5f, 0.7f, 0.6f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    // The pencil records its kind in data.drawTool.
    assertEquals("pencil", dataField(board().getObjects().get(0), "drawTool"));
  }

  @Test
  public void theEraserRemovesWhatItCrosses() throws Exception {
    AppDriver app = open(Collections.singletonList(redSquare("r1")));
    // Waiting for the square's colour first makes sure it is drawn before the eraser crosses it.
    app.waitUntil(() -> pixel(app, 0.5f, 0.55f) == Color.parseColor("#e53935"));
    app.click("Ластик");
    drag(app, 0.3f, 0.5f, 0.7f, 0.6f);
    app.waitUntil(() -> board().getObjects().isEmpty() && pixel(app, 0.5f, 0.55f) != Color.parseColor("#e53935"));
    // The whole gesture is one undo step: undo brings the square back for everyone.
    app.click("Отменить");
    app.waitUntil(() -> board().getObjects().size() == 1 && pixel(app, 0.5f, 0.55f) == Color.parseColor("#e53935"));
  }

  @Test
  public void theShapeToolDrawsTheChosenKind() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Фигуры");
    // Clicks the kind picker by its current label, then another kind; waiting for the changed
    // label confirms the choice before drawing.
    app.click("\u25ad \u25be");
    app.click("\u25ef");
    app.waitFor("\u25ef \u25be");
    drag(app, 0.3f, 0.4f, 0.7f, 0.6f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("ellipse", dataField(board().getObjects().get(0), "shapeKind"));
  }

  @Test
  public void theStickerToolStampsTheChosenEmoji() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Эмодзи");
    app.click("\ud83d\udd25");
    // Equal start and end points make the drag a tap at the centre.
    drag(app, 0.5f, 0.5f, 0.5f, 0.5f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("\ud83d\udd25", field(board().getObjects().get(0), "text"));
  }

  @Test
  public void aChosenColourAndThicknessDrawTheNextStroke() throws Exception {
    AppDriver app = open(Collections.emptyList());
    // The pen's saved colours come before the thicknesses' button; the second is #e53935.
    clickBefore(app, "Толщины", 6, 1);
    app.click("Толщины");
    app.click("8 px");
    drag(app, 0.3f, 0.5f, 0.7f, 0.6f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("#e53935", field(board().getObjects().get(0), "stroke"));
    // strokeWidth is parsed as a double and must be within 0.5 of 8.
    assertEquals(8.0, Double.parseDouble(field(board().getObjects().get(0), "strokeWidth")), 0.5);
    // The chosen colour is also checked in unnamed.Settings.INSTANCE's pen colour, not only on the
    // stroke.
    assertEquals("#e53935", unnamed.Settings.INSTANCE.getPenColor());
  }

  @Test
  public void toolsTurnedOffInTheSettingsAreNotOnTheToolbar() throws Exception {
    anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, Collections.emptyList(), null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver settings = AppDriver.start(null);
    settings.waitFor("Профиль");
    settings.click("Профиль");
    settings.click("Инструменты на панели");
    settings.waitFor("Карандаш");
    // Each clickSwitchAfter flips the switch in the row after that label; the settings start is
    // closed before the board's own start.
    settings.clickSwitchAfter("Карандаш");
    settings.clickSwitchAfter("Рука");
    settings.close();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitUntil(() -> app.texts().contains("Отменить"));
    assertFalse(app.texts().contains("Карандаш"));
    assertTrue(app.texts().contains("Рука"));
    assertTrue(app.texts().contains("Ластик"));
  }


  @Test
  public void theArrowToolDrawsAnArrow() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Стрелка");
    drag(app, 0.3f, 0.4f, 0.7f, 0.6f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("arrow", field(board().getObjects().get(0), "rallaliaType"));
  }

  @Test
  public void theTableToolInsertsAThreeByThreeTable() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Таблица");
    drag(app, 0.5f, 0.5f, 0.5f, 0.5f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("table", field(board().getObjects().get(0), "rallaliaType"));
    // The serialised object is searched for the text Кол 3 anywhere inside it.
    assertTrue(board().getObjects().get(0).toString().contains("Кол 3"));
  }

  @Test
  public void aStickyNoteTakesTheChosenColour() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Стикер");
    // With the sticky tool chosen, k 2 picks the third of the six clickable nodes before undo,
    // which is expected to give #ffadad.
    clickBefore(app, "Отменить", 6, 2);
    drag(app, 0.5f, 0.5f, 0.5f, 0.5f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("#ffadad", dataField(board().getObjects().get(0), "color"));
  }

  @Test
  public void newTextTakesTheStyleChosenInItsFormatPanel() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Текст");
    // The switch after Формат нового текста opens the format panel. Flipping it again closes the
    // panel, and waiting for Жирный to vanish keeps the tap from landing on it.
    app.clickSwitchAfter("Формат нового текста");
    app.waitFor("Жирный");
    app.click("Жирный");
    app.click("По центру");
    app.clickSwitchAfter("Формат нового текста");
    app.waitUntil(() -> !app.texts().contains("Жирный"));
    drag(app, 0.5f, 0.5f, 0.5f, 0.5f);
    app.waitFor("Готово");
    // Types into the field labelled Текст; Готово then commits the text as one object.
    app.type("Текст", "Привет");
    app.click("Готово");
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("bold", field(board().getObjects().get(0), "fontWeight"));
    assertEquals("center", field(board().getObjects().get(0), "textAlign"));
  }

  @Test
  public void theTextToolAddsTypedText() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Текст");
    assertTrue(app.texts().contains("Формат нового текста"));
    drag(app, 0.5f, 0.5f, 0.5f, 0.5f);
    app.waitFor("Готово");
    app.type("Текст", "Привет");
    app.click("Готово");
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("Привет", field(board().getObjects().get(0), "text"));
  }
  @Test
  public void hatchingFillsTheLoopWithLines() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Штриховка");
    // Five points trace a closed rectangle back to its start, and the hatch saves one group
    // object.
    dragPath(app, 0.3f, 0.4f, 0.7f, 0.4f, 0.7f, 0.6f, 0.3f, 0.6f, 0.3f, 0.4f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    assertEquals("hatch", dataField(board().getObjects().get(0), "drawTool"));
    assertEquals("group", field(board().getObjects().get(0), "type"));
  }

  @Test
  public void theFillToolFillsAnEnclosedArea() throws Exception {
    AppDriver app = open(Collections.emptyList());
    // No tool is chosen first, so the tool in hand at start draws the closed outline that the fill
    // tool needs.
    dragPath(app, 0.3f, 0.4f, 0.7f, 0.4f, 0.7f, 0.6f, 0.3f, 0.6f, 0.3f, 0.4f);
    app.waitUntil(() -> board().getObjects().size() == 1);
    app.click("Заливка");
    // A tap inside the outline adds the fill as a second object, after the outline.
    drag(app, 0.5f, 0.5f, 0.5f, 0.5f);
    app.waitUntil(() -> board().getObjects().size() == 2);
    assertEquals("fill", field(board().getObjects().get(1), "rallaliaType"));
  }

  @Test
  public void theSelectToolMovesAnObject() throws Exception {
    AppDriver app = open(Collections.singletonList(redSquare("r1")));
    app.click("Выбор");
    // The drag starts at the centre, inside the square; left leaving -5000 shows that the move was
    // saved.
    drag(app, 0.5f, 0.5f, 0.6f, 0.6f);
    app.waitUntil(() -> !"-5000".equals(field(board().getObjects().get(0), "left")));
    assertTrue(Double.parseDouble(field(board().getObjects().get(0), "left")) > -5000);
  }
  @Test
  public void theLaserIsSeenByOthersAndLeavesNothing() throws Exception {
    AppDriver app = open(Collections.emptyList());
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    String token = backend.stub.getStore().newSession(boris);
    String boardId = unnamed.NotificationPermission.openBoardId;
    // Synchronised because OkHttp calls the listener on its own thread while the test thread reads
    // the list.
    List<String> received = Collections.synchronizedList(new java.util.ArrayList<>());
    // A second client, Борис, speaks Socket.IO by hand over a raw WebSocket. The "0" open packet
    // is answered with a "40" connect that carries his token, and the "40" reply is answered with
    // a "42" board:join event for the open board.
    okhttp3.WebSocket other = new okhttp3.OkHttpClient().newWebSocket(
        new okhttp3.Request.Builder().url(backend.url().replace("http://", "ws://") + "/socket.io/?EIO=4&transport=websocket").build(),
        new okhttp3.WebSocketListener() {
          @Override public void onMessage(okhttp3.WebSocket socket, String text) {
            received.add(text);
            if (text.startsWith("0")) socket.send("40{\"token\":\"" + token + "\"}");
            if (text.startsWith("40")) socket.send("42[\"board:join\",{\"boardId\":\"" + boardId + "\"}]");
          }
        });
    // Waits for this participant label before using the laser.
    app.waitFor("Участники · 1");
    app.click("Лазер");
    drag(app, 0.3f, 0.5f, 0.7f, 0.6f);
    // Passes once any laser:move event reaches Борис; afterwards the board must still hold no
    // objects.
    app.waitUntil(() -> received.stream().anyMatch(m -> m.startsWith("42[\"laser:move\"")));
    // 1000 is the normal WebSocket closing code.
    other.close(1000, null);
    assertTrue(board().getObjects().isEmpty());
  }
  @Test
  public void theBoardOpensWithTheChosenStartTool() throws Exception {
    anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, Collections.singletonList(redSquare("r1")), null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver settings = AppDriver.start(null);
    settings.waitFor("Профиль");
    settings.click("Профиль");
    // Инструмент при открытии sets the tool the board opens with, here Выбор.
    settings.click("Инструмент при открытии");
    settings.click("Выбор");
    settings.close();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // Waits until the square is drawn, so the drag starts on it.
    app.waitUntil(() -> app.texts().contains("Отменить") && pixel(app, 0.5f, 0.55f) == Color.parseColor("#e53935"));
    // With the select tool in hand a drag moves the square instead of drawing.
    drag(app, 0.5f, 0.5f, 0.6f, 0.6f);
    app.waitUntil(() -> !"-5000".equals(field(board.getObjects().get(0), "left")));
    // Still one object: the drag moved the square and drew nothing.
    assertEquals(1, board.getObjects().size());
  }
  @Test
  public void theFormulaMenuAddsARuler() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Формула");
    app.click("Линейка");
    // Линейка vanishing also shows that the menu closed after adding the ruler.
    app.waitUntil(() -> board().getObjects().size() == 1 && !app.texts().contains("Линейка"));
    assertEquals("ruler", dataField(board().getObjects().get(0), "rallaliaType"));
  }

  @Test
  public void theTimerMenuAddsATimerOfTheChosenLength() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Таймер");
    app.click("5 мин");
    app.waitUntil(() -> board().getObjects().size() == 1);
    // 5 мин is stored as 300000 ms, that is 5 × 60 × 1000, and compared exactly.
    assertEquals(300000.0, Double.parseDouble(dataField(board().getObjects().get(0), "durationMs")), 0.0);
  }

  @Test
  public void theTimersRowStartsPausesAndResetsItAndItsMenuSetsTheLength() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Таймер");
    app.click("5 мин");
    app.waitUntil(() -> board().getObjects().size() == 1);
    // The new timer is selected: its row starts it, pauses it with the time left, and resets it.
    app.waitFor("\u25b6");
    app.click("\u25b6");
    // A running timer has a number in startedAt.
    app.waitUntil(() -> isNumber(dataField(board().getObjects().get(0), "startedAt")) && app.texts().contains("\u23f8"));
    app.click("\u23f8");
    // Paused means pausedRemaining holds a number and startedAt does not.
    app.waitUntil(() -> isNumber(dataField(board().getObjects().get(0), "pausedRemaining"))
        && !isNumber(dataField(board().getObjects().get(0), "startedAt")));
    app.click("\u21ba");
    // After the reset neither field holds a number.
    app.waitUntil(() -> !isNumber(dataField(board().getObjects().get(0), "pausedRemaining"))
        && !isNumber(dataField(board().getObjects().get(0), "startedAt")));
    // Its menu sets another length.
    app.click("\u22ee");
    app.click("10 мин");
    // Compared as the text 600000.0, the double's content as stored.
    app.waitUntil(() -> "600000.0".equals(dataField(board().getObjects().get(0), "durationMs")));
  }

  private static boolean isNumber(String value) {
    // Accepts an optional minus and then digits, dots and E, so "300000.0" and "1.7E12" pass,
    // while null, the "null" of a JSON null and empty text fail.
    return value != null && value.matches("-?[0-9.E]+");
  }

  @Test
  public void theFrameMenuAddsNumberedFramesOfTheChosenSize() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Рамка");
    app.click("A4");
    // The menu is opened again before the second size is picked.
    app.click("Рамка");
    app.click("16:9");
    app.waitUntil(() -> board().getObjects().size() == 2);
    // order follows creation, 1 then 2, and the A4 frame's width w is 794.
    assertEquals("1", dataField(board().getObjects().get(0), "order"));
    assertEquals(794.0, Double.parseDouble(dataField(board().getObjects().get(0), "w")), 0.0);
    assertEquals("2", dataField(board().getObjects().get(1), "order"));
  }

  @Test
  public void withStylusOnlyAFingerMovesAndAStylusDraws() throws Exception {
    Board board = boardOfAnna(Collections.singletonList(redSquare("r1")));
    AppDriver settings = settingsPage(null);
    // Flips Рисовать только стилусом before the board's start.
    settings.clickSwitchAfter("Рисовать только стилусом");
    settings.close();
    AppDriver app = openBoard(board);
    app.waitUntil(() -> pixel(app, 0.5f, 0.55f) == Color.parseColor("#e53935"));
    // The pen is in hand: a finger moves the square, a stylus draws.
    drag(app, android.view.MotionEvent.TOOL_TYPE_FINGER, 0.5f, 0.5f, 0.6f, 0.6f);
    app.waitUntil(() -> !"-5000".equals(field(board.getObjects().get(0), "left")));
    // The finger drag moved the square and added nothing; the stylus drag that follows adds a
    // stroke, making two.
    assertEquals(1, board.getObjects().size());
    drag(app, android.view.MotionEvent.TOOL_TYPE_STYLUS, 0.3f, 0.5f, 0.7f, 0.6f);
    app.waitUntil(() -> board.getObjects().size() == 2);
  }

  @Test
  public void theArrowsReorderTheToolbarAndTheResetRestoresIt() throws Exception {
    Board board = boardOfAnna(Collections.emptyList());
    AppDriver settings = settingsPage("Инструменты на панели");
    settings.waitFor("Рука");
    // The first row's "Ниже": "Рука" goes after "Выбор".
    settings.click("Ниже");
    settings.close();
    AppDriver app = openBoard(board);
    // indexOf gives positions in the screen's text list, so Выбор before Рука shows the new order.
    assertTrue(app.texts().indexOf("Выбор") < app.texts().indexOf("Рука"));
    // Closes the board before settings start again.
    app.close();
    settings = settingsPage("Инструменты на панели");
    settings.click("Вернуть стандартный набор");
    settings.close();
    AppDriver restored = openBoard(board);
    // After the reset Рука is back before Выбор.
    assertTrue(restored.texts().indexOf("Рука") < restored.texts().indexOf("Выбор"));
  }

  @Test
  public void theSavedColoursAndThicknessesShowOnTheToolbarUntilReset() throws Exception {
    Board board = boardOfAnna(Collections.emptyList());
    AppDriver settings = settingsPage("Цвета и толщины пера");
    // The first saved colour becomes green, the first thickness 2 px becomes 3 px.
    clickAfter(settings, "Цвета", 0);
    // The new colour is typed into the field whose text is #1a2420.
    settings.type("#1a2420", "#00ff00");
    clickAfter(settings, "2 px", 1);
    // Waiting for 3 px shows that the thickness changed before settings close.
    settings.waitFor("3 px");
    settings.close();
    AppDriver app = openBoard(board);
    // k 0 picks the first of the six swatches before Толщины, which should now be green.
    clickBefore(app, "Толщины", 6, 0);
    app.click("Толщины");
    // The old 2 px is gone from the thickness menu.
    assertFalse(app.texts().contains("2 px"));
    app.click("3 px");
    drag(app, 0.3f, 0.5f, 0.7f, 0.6f);
    app.waitUntil(() -> board.getObjects().size() == 1);
    assertEquals("#00ff00", field(board.getObjects().get(0), "stroke"));
    assertEquals(3.0, Double.parseDouble(field(board.getObjects().get(0), "strokeWidth")), 0.5);
    app.close();
    settings = settingsPage("Цвета и толщины пера");
    settings.click("Вернуть как было");
    settings.waitFor("2 px");
    // After Вернуть как было the first saved pen colour in unnamed.Settings.INSTANCE is #1a2420
    // again.
    assertEquals("#1a2420", unnamed.Settings.INSTANCE.getPenColors().get(0));
  }
}
