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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
 * The board live with others and offline, reached without the board's top bar and toolbar:
 * offline edits sent later, cursors, two-finger pan and zoom, the minimap, the grid
 * and snapping, the dark background, being removed, "show me" and follow requests;
 * following a participant chosen from the participants' list, zoom buttons in the top bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardLiveTest {
  @Rule public Backend backend = new Backend();

  private User anna;
  private User boris;

  private static JsonObject square(String id, int left, int top, int size, String fill) {
    java.util.Map<String, kotlinx.serialization.json.JsonElement> m = new java.util.LinkedHashMap<>();
    m.put("rallaliaId", JsonElementKt.JsonPrimitive(id));
    m.put("type", JsonElementKt.JsonPrimitive("rect"));
    m.put("left", JsonElementKt.JsonPrimitive(left));
    m.put("top", JsonElementKt.JsonPrimitive(top));
    m.put("width", JsonElementKt.JsonPrimitive(size));
    m.put("height", JsonElementKt.JsonPrimitive(size));
    m.put("fill", JsonElementKt.JsonPrimitive(fill));
    return new JsonObject(m);
  }

  /** The fill of the tests' squares: no other part of the screen has this colour. */
  private static final String BROWN = "#6d4c41";

  /** Анна's board with the objects; Борис is the second participant. */
  private Board board(JsonObject... objects) {
    anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    return backend.stub.getStore().addBoard(anna, "Математика", null, null, java.util.Arrays.asList(objects), null, null);
  }

  /** Starts the app signed in as who on the board's link and waits for the board's objects. */
  private AppDriver open(User who, Board board) throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitFor(board.getTitle());
    app.waitUntil(() -> !app.texts().contains("Загрузка доски…") && !app.texts().contains("Открыть по ссылке")
        && (app.texts().contains("Никого нет") || app.texts().contains("Участники · 1")));
    return app;
  }

  private static Bitmap shot(AppDriver app) {
    View decor = app.activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(shot));
    return shot;
  }

  /** The bounds of the pixels of exactly this colour, or null when there are none. */
  private static android.graphics.Rect bounds(AppDriver app, int color) {
    Bitmap shot = shot(app);
    int[] pixels = new int[shot.getWidth() * shot.getHeight()];
    shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
    android.graphics.Rect r = null;
    for (int y = 0; y < shot.getHeight(); y++) {
      for (int x = 0; x < shot.getWidth(); x++) {
        if (pixels[y * shot.getWidth() + x] != color) continue;
        if (r == null) r = new android.graphics.Rect(x, y, x + 1, y + 1);
        else r.union(x, y);
      }
    }
    return r;
  }

  /** Whether the pen's dark ink is on the screen at that point, or a few pixels above or below it. */
  private static boolean inked(AppDriver app, float fx, float fy) {
    Bitmap shot = shot(app);
    for (int dy = -6; dy <= 6; dy++) {
      int c = shot.getPixel((int) (shot.getWidth() * fx), (int) (shot.getHeight() * fy) + dy);
      if (Color.red(c) < 100 && Color.green(c) < 100 && Color.blue(c) < 100) return true;
    }
    return false;
  }

  private static void drag(AppDriver app, float x0, float y0, float x1, float y1) {
    View decor = app.activity.getWindow().getDecorView();
    long t = android.os.SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int i = 1; i <= 10; i++) {
      app.settle();
      decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE,
          x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
    }
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
    app.settle();
  }

  /** A pen stroke across the middle of the screen (through 0.5, 0.47), clear of the pills and buttons. */
  private static void stroke(AppDriver app) {
    View decor = app.activity.getWindow().getDecorView();
    drag(app, decor.getWidth() * 0.3f, decor.getHeight() * 0.44f, decor.getWidth() * 0.7f, decor.getHeight() * 0.5f);
  }

  /** Opens the settings from the home screen, clicks the rows and options given, and closes the app. */
  private void settings(String... clicks) throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(null);
    app.waitFor("Профиль");
    app.click("Профиль");
    app.waitFor("Удалить аккаунт");
    for (String label : clicks) app.click(label);
    app.close();
  }

  /** How many pixels of the screen are within 40 of the colour in each channel. */
  private static int near(AppDriver app, int color) {
    Bitmap shot = shot(app);
    int[] pixels = new int[shot.getWidth() * shot.getHeight()];
    shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
    int n = 0;
    for (int c : pixels) {
      if (Math.abs(Color.red(c) - Color.red(color)) <= 40 && Math.abs(Color.green(c) - Color.green(color)) <= 40
          && Math.abs(Color.blue(c) - Color.blue(color)) <= 40) n++;
    }
    return n;
  }

  /** The grey (grid) pixels in a band of the empty board's canvas between the pills. */
  private static int gridPixels(AppDriver app) {
    Bitmap shot = shot(app);
    int n = 0;
    for (int y = (int) (shot.getHeight() * 0.42f); y < shot.getHeight() * 0.53f; y++) {
      for (int x = 0; x < shot.getWidth() * 0.9f; x++) {
        if (Color.red(shot.getPixel(x, y)) < 250) n++;
      }
    }
    return n;
  }

  /** One two-finger gesture: the fingers go down at a (x0, y0, x1, y1), move in steps to b, and lift. */
  private static void twoFingers(AppDriver app, float[] a, float[] b) {
    View decor = app.activity.getWindow().getDecorView();
    long t = android.os.SystemClock.uptimeMillis();
    int second = 1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    decor.dispatchTouchEvent(fingers(t, t, android.view.MotionEvent.ACTION_DOWN, a[0], a[1]));
    app.settle();
    decor.dispatchTouchEvent(fingers(t, t + 16, android.view.MotionEvent.ACTION_POINTER_DOWN | second, a));
    for (int i = 1; i <= 10; i++) {
      app.settle();
      float[] p = new float[4];
      for (int k = 0; k < 4; k++) p[k] = a[k] + (b[k] - a[k]) * i / 10;
      decor.dispatchTouchEvent(fingers(t, t + 16 + i * 16, android.view.MotionEvent.ACTION_MOVE, p));
    }
    decor.dispatchTouchEvent(fingers(t, t + 200, android.view.MotionEvent.ACTION_POINTER_UP | second, b));
    decor.dispatchTouchEvent(fingers(t, t + 216, android.view.MotionEvent.ACTION_UP, b[0], b[1]));
    app.settle();
  }

  /** A touch event with the fingers at xy (x0, y0, x1, y1, ...). */
  private static android.view.MotionEvent fingers(long down, long t, int action, float... xy) {
    int n = xy.length / 2;
    android.view.MotionEvent.PointerProperties[] props = new android.view.MotionEvent.PointerProperties[n];
    android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[n];
    for (int i = 0; i < n; i++) {
      props[i] = new android.view.MotionEvent.PointerProperties();
      props[i].id = i;
      props[i].toolType = android.view.MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new android.view.MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
      coords[i].pressure = 1;
      coords[i].size = 1;
    }
    return android.view.MotionEvent.obtain(down, t, action, n, props, coords, 0, 0, 1, 1, 0, 0,
        android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
  }


  @Test
  public void editsMadeOfflineAreSentWhenTheConnectionIsBack() throws Exception {
    Board board = board();
    AppDriver app = open(anna, board);
    backend.stub.getRealtime().dropBoard(board.getId());
    app.waitFor("Подключение…");
    stroke(app);
    app.waitFor("Нет связи · 1 изменений отправятся позже");
    assertTrue(board.getObjects().isEmpty());

    backend.stub.getRealtime().restoreBoard(board.getId());
    app.waitUntil(() -> board.getObjects().size() == 1 && !app.texts().contains("Нет связи · 1 изменений отправятся позже"));
    assertEquals("path", ((JsonPrimitive) board.getObjects().get(0).get("type")).getContent());
    // The server's snapshot came without the stroke; the queued stroke was laid over it.
    assertTrue(inked(app, 0.5f, 0.47f));
  }

  @Test
  public void offlineMovesOfOneObjectQueueAsOneEditThatSurvivesClosingTheApp() throws Exception {
    Board board = board(square("r1", 0, 0, 100, BROWN));
    settings("Инструмент при открытии", "Выбор");
    AppDriver app = open(anna, board);
    backend.stub.getRealtime().dropBoard(board.getId());
    app.waitFor("Подключение…");
    for (int i = 0; i < 2; i++) {
      android.graphics.Rect square = bounds(app, Color.parseColor(BROWN));
      drag(app, square.exactCenterX(), square.exactCenterY(), square.exactCenterX() + 30, square.exactCenterY());
    }
    app.waitFor("Нет связи · 1 изменений отправятся позже");
    app.close();

    backend.stub.getRealtime().restoreBoard(board.getId());
    AppDriver again = open(anna, board);
    again.waitUntil(() -> Double.parseDouble(((JsonPrimitive) board.getObjects().get(0).get("left")).getContent()) > 0);
    assertEquals(1, board.getObjects().size());
  }

  @Test
  public void editsMadeOfflineAreDroppedWhenTheBoardTurnedViewOnly() throws Exception {
    Board board = board();
    AppDriver app = open(boris, board);
    backend.stub.getRealtime().dropBoard(board.getId());
    app.waitFor("Подключение…");
    stroke(app);
    app.waitFor("Нет связи · 1 изменений отправятся позже");
    assertTrue(inked(app, 0.5f, 0.47f));

    // Meanwhile Анна made Борис a viewer: the snapshot says read-only, and the stroke is dropped.
    board.getViewOnly().add(boris.getId());
    backend.stub.getRealtime().restoreBoard(board.getId());
    app.waitFor("Только просмотр");
    assertFalse(inked(app, 0.5f, 0.47f));
    assertTrue(board.getObjects().isEmpty());
  }

  /** The colour other participants' cursors are drawn in. */
  private static final int cursorColor = Color.parseColor("#e53935");

  @Test
  public void showsOthersCursorsAndSendsOwnPointer() throws Exception {
    Board board = board();
    AppDriver app = open(anna, board);
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    assertEquals(null, bounds(app, cursorColor));
    other.send("cursor:move", "{\"x\":0,\"y\":0}");
    app.waitUntil(() -> bounds(app, cursorColor) != null);

    stroke(app);
    app.waitUntil(() -> other.got("cursor:move"));
    // Борис leaves: his cursor goes with him.
    other.socket.close(1000, null);
    app.waitUntil(() -> app.texts().contains("Никого нет") && bounds(app, cursorColor) == null);

    // With "Курсоры других участников" off, Борис's cursor is not drawn; his square, sent after it, is.
    app.close();
    settings("Курсоры других участников");
    AppDriver again = open(anna, board);
    Participant back = new Participant(backend, boris, board);
    again.waitFor("Участники · 1");
    back.send("cursor:move", "{\"x\":0,\"y\":0}");
    back.send("object:add", "{\"object\":{\"rallaliaId\":\"b1\",\"type\":\"rect\",\"left\":-5000,\"top\":-5000,"
        + "\"width\":10000,\"height\":10000,\"fill\":\"#1e88e5\"}}");
    again.waitUntil(() -> bounds(again, Color.parseColor("#1e88e5")) != null);
    assertEquals(null, bounds(again, cursorColor));
  }

  @Test
  public void aParticipantRemovedWhileOnTheBoardIsToldAndCanNoLongerDraw() throws Exception {
    Board board = board();
    AppDriver app = open(boris, board);
    backend.stub.getRealtime().removed(board, boris.getId());
    app.waitFor("Владелец доски убрал вас из участников");
    stroke(app);
    Thread.sleep(500);
    app.settle();
    assertTrue(board.getObjects().isEmpty());
    app.click("OK");
    app.waitFor("Открыть по ссылке");
  }

  @Test
  public void answersShowMeAndFollowRequests() throws Exception {
    Board board = board(square("r1", 0, 0, 100, BROWN));
    AppDriver app = open(anna, board);
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    int brown = Color.parseColor(BROWN);
    android.graphics.Rect fitted = bounds(app, brown);

    // A follow request for someone else is not answered; "Не сейчас" closes a show-me request and
    // leaves the view.
    other.send("follow:request", "{\"targetUserId\":\"" + boris.getId() + "\"}");
    other.send("viewport:show-me", "{\"zoom\":1,\"center\":{\"x\":5000,\"y\":5000}}");
    app.waitFor("Перейти");
    assertFalse(other.got("viewport:broadcast"));
    app.click("Не сейчас");
    app.waitUntil(() -> !app.texts().contains("Перейти"));
    assertEquals(fitted, bounds(app, brown));

    // A follow request for Анна: her view goes out at once, and so do her later moves.
    other.send("follow:request", "{\"targetUserId\":\"" + anna.getId() + "\"}");
    app.waitUntil(() -> other.got("viewport:broadcast"));
    other.frames.clear();
    float cx = fitted.exactCenterX();
    float cy = fitted.exactCenterY();
    twoFingers(app, new float[] {cx - 60, cy, cx + 60, cy}, new float[] {cx - 40, cy + 20, cx + 80, cy + 20});
    app.waitUntil(() -> other.got("viewport:broadcast"));

    // "Перейти" moves the view to Борис's (far from the square) and closes the request.
    other.send("viewport:show-me", "{\"zoom\":1,\"center\":{\"x\":5000,\"y\":5000}}");
    app.waitFor("Перейти");
    app.click("Перейти");
    app.waitUntil(() -> !app.texts().contains("Перейти") && bounds(app, brown) == null);
  }

  @Test
  public void aNoticeFromTheChannelClosesWithOk() throws Exception {
    Board board = board();
    AppDriver app = open(anna, board);
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    other.send("lesson:groups:error", "{}");
    app.waitFor("На доске нет учеников, которых можно разделить на группы.");
    app.click("OK");
    app.waitUntil(() -> !app.texts().contains("На доске нет учеников, которых можно разделить на группы."));
  }

  @Test
  public void twoFingersPanAndZoomTheBoard() throws Exception {
    // Two white specks around the square make the fitted view show it a third as wide as the view.
    Board board = board(square("r1", 100, 100, 100, BROWN), square("m1", 0, 0, 2, "#ffffff"), square("m2", 300, 300, 2, "#ffffff"));
    AppDriver app = open(anna, board);
    int brown = Color.parseColor(BROWN);
    android.graphics.Rect before = bounds(app, brown);
    float cx = before.exactCenterX();
    float cy = before.exactCenterY();

    // Sideways only: the pills and the minimap may hide the square's top or bottom rows, never all
    // of its width.
    twoFingers(app, new float[] {cx - 60, cy, cx + 60, cy}, new float[] {cx - 20, cy, cx + 100, cy});
    android.graphics.Rect panned = bounds(app, brown);
    assertEquals(before.left + 40, panned.left, 3);
    assertEquals(before.width(), panned.width(), 3);

    // The fingers close to half their spread: the square is half as wide.
    cx = panned.exactCenterX();
    cy = panned.exactCenterY();
    twoFingers(app, new float[] {cx - 60, cy, cx + 60, cy}, new float[] {cx - 30, cy, cx + 30, cy});
    android.graphics.Rect zoomed = bounds(app, brown);
    assertEquals(panned.width() / 2f, zoomed.width(), 4);
    assertEquals(cx, zoomed.exactCenterX(), 4);
    // Two fingers draw nothing.
    assertEquals(3, board.getObjects().size());
  }

  @Test
  public void theMinimapSettingShowsOrHidesTheMinimap() throws Exception {
    Board board = board(square("r1", 0, 0, 100, BROWN));
    int accent = Color.parseColor("#0D99FF");
    AppDriver app = open(anna, board);
    app.waitUntil(() -> near(app, accent) > 50);
    app.close();
    settings("Мини-карта доски");
    AppDriver again = open(anna, board);
    again.waitUntil(() -> bounds(again, Color.parseColor(BROWN)) != null);
    assertEquals(0, near(again, accent));
  }

  @Test
  public void theGridSettingDrawsDotsLinesOrNothing() throws Exception {
    Board board = board();
    AppDriver dots = open(anna, board);
    int dotPixels = gridPixels(dots);
    dots.close();
    settings("Сетка", "Линии");
    AppDriver lines = open(anna, board);
    int linePixels = gridPixels(lines);
    lines.close();
    settings("Сетка", "Без сетки");
    AppDriver none = open(anna, board);
    assertTrue(dotPixels > 0);
    assertTrue(linePixels + " line pixels, " + dotPixels + " dot pixels", linePixels > 2 * dotPixels);
    assertEquals(0, gridPixels(none));
  }

  @Test
  public void snappingPutsAMovedObjectOnTheGrid() throws Exception {
    Board board = board(square("r1", 13, 7, 100, BROWN));
    settings("Инструмент при открытии", "Выбор", "Прилипать к сетке");
    AppDriver app = open(anna, board);
    android.graphics.Rect square = bounds(app, Color.parseColor(BROWN));
    drag(app, square.exactCenterX(), square.exactCenterY(), square.exactCenterX() + 37, square.exactCenterY() + 23);
    app.waitUntil(() -> ((JsonPrimitive) board.getObjects().get(0).get("left")).getContent().length() > 0
        && Double.parseDouble(((JsonPrimitive) board.getObjects().get(0).get("left")).getContent()) != 13);
    double left = Double.parseDouble(((JsonPrimitive) board.getObjects().get(0).get("left")).getContent());
    double top = Double.parseDouble(((JsonPrimitive) board.getObjects().get(0).get("top")).getContent());
    // The bounds (the stroke's half width from left and top) went onto the 10-unit grid, so left
    // and top are equally far from it; the drag alone (37 and 23 px) would have left them apart.
    assertEquals(left % 10, top % 10, 0.01);
    assertTrue(left > 13 && top > 7);
  }

  @Test
  public void theDarkBackgroundSettingDarkensTheBoard() throws Exception {
    Board board = board();
    settings("Тёмный фон доски");
    AppDriver app = open(anna, board);
    Bitmap shot = shot(app);
    int c = shot.getPixel(shot.getWidth() / 2, (int) (shot.getHeight() * 0.52f));
    assertTrue(Integer.toHexString(c), Color.red(c) < 80 && Color.green(c) < 80 && Color.blue(c) < 80);
  }

  @Test
  public void followsTheViewOfTheParticipantChosenFromTheList() throws Exception {
    Board board = board(square("r1", 0, 0, 100, BROWN));
    User carol = backend.stub.getStore().addUser("carol@example.com", "Карина", "secret1");
    AppDriver app = open(anna, board);
    Participant other = new Participant(backend, boris, board);
    Participant third = new Participant(backend, carol, board);
    app.waitFor("Участники · 2");
    int brown = Color.parseColor(BROWN);
    android.graphics.Rect fitted = bounds(app, brown);
    app.click("Участники · 2");
    app.waitFor("Борис");
    app.click("Борис");
    app.waitUntil(() -> other.got("follow:start"));
    // Only the followed participant's view is taken: Карина's is not, Борис's is.
    third.send("viewport:broadcast", "{\"zoom\":1,\"center\":{\"x\":5000,\"y\":5000}}");
    Thread.sleep(300);
    app.settle();
    assertEquals(fitted, bounds(app, brown));
    other.send("viewport:broadcast", "{\"zoom\":1,\"center\":{\"x\":5000,\"y\":5000}}");
    app.waitUntil(() -> bounds(app, brown) == null);
  }

  @Test
  public void theZoomButtonsScaleTheBoardAndFitBringsItBack() throws Exception {
    Board board = board(square("r1", 0, 0, 100, BROWN));
    AppDriver app = open(anna, board);
    int brown = Color.parseColor(BROWN);
    app.waitUntil(() -> bounds(app, brown) != null);
    android.graphics.Rect fitted = bounds(app, brown);
    app.click("\u2212");
    app.waitUntil(() -> bounds(app, brown).width() < fitted.width() * 0.9);
    app.click("+");
    app.click("+");
    app.waitUntil(() -> bounds(app, brown).width() > fitted.width() * 1.1);
    app.click("\u2922");
    app.waitUntil(() -> Math.abs(bounds(app, brown).width() - fitted.width()) <= 2);
  }
}
