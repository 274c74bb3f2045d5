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
 * The selected object's bar with its action row (BoardBody.selectionBar, MessageContentBlock kind
 * 1): delete the selected object, a locked object has no delete (the lock comes from another
 * participant's object:update: the app has no lock control of its own), edit a text object's text
 * (and undo it) and resize a text box's width by its handle, restyle a selected text in its "Формат текста"
 * panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectionTest {
  @Rule public Backend backend = new Backend();

  private User anna;

  /** A board of Анна's with these objects, opened on its link, signed in as Анна, loaded. */
  private AppDriver open(List<JsonObject> objects) throws Exception {
    anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, objects, null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitUntil(() -> app.texts().contains("Черновик") && !app.texts().contains("Загрузка доски…") && app.texts().contains("Отменить")
        && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  /** The board with this one object, opened; "Выбор" and a tap at the centre select it, until shows is on screen. */
  private AppDriver selectAtCentre(JsonObject object, String shows) throws Exception {
    AppDriver app = open(Collections.singletonList(object));
    app.click("Выбор");
    tap(app, 0.5f, 0.5f);
    app.waitFor(shows);
    return app;
  }

  private Board board() {
    return backend.stub.getStore().board(unnamed.NotificationPermission.openBoardId);
  }

  private static JsonObject object(String id, boolean locked, String... fields) {
    java.util.Map<String, JsonElement> m = new java.util.LinkedHashMap<>();
    m.put("rallaliaId", JsonElementKt.JsonPrimitive(id));
    for (int i = 0; i < fields.length; i += 2) {
      String v = fields[i + 1];
      m.put(fields[i], v.matches("-?[0-9]+") ? JsonElementKt.JsonPrimitive(Integer.parseInt(v)) : JsonElementKt.JsonPrimitive(v));
    }
    if (locked) m.put("rallaliaLocked", JsonElementKt.JsonPrimitive(true));
    return new JsonObject(m);
  }

  private static JsonObject redSquare(String id, boolean locked) {
    return object(id, locked, "type", "rect", "left", "-5000", "top", "-5000", "width", "10000", "height", "10000", "fill", "#e53935");
  }

  private static int pixel(AppDriver app, float fx, float fy) {
    View decor = app.activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(shot));
    return shot.getPixel((int) (shot.getWidth() * fx), (int) (shot.getHeight() * fy));
  }

  /** A finger tap on the board, at fractions of the window. */
  private static void tap(AppDriver app, float fx, float fy) {
    View decor = app.activity.getWindow().getDecorView();
    float x = decor.getWidth() * fx, y = decor.getHeight() * fy;
    long t = android.os.SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    app.settle();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    app.settle();
  }

  /** A finger drag across the board between two points of the window, in pixels. */
  private static void dragPx(AppDriver app, float x0, float y0, float x1, float y1) {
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

  private static String field(JsonObject object, String key) {
    JsonElement e = object.get(key);
    return e instanceof JsonPrimitive ? ((JsonPrimitive) e).getContent() : null;
  }

  /** Борис on the board over the realtime channel, the way the app joins it. */
  private okhttp3.WebSocket boris(Board board) {
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    String token = backend.stub.getStore().newSession(boris);
    return new okhttp3.OkHttpClient().newWebSocket(
        new okhttp3.Request.Builder().url(backend.url().replace("http://", "ws://") + "/socket.io/?EIO=4&transport=websocket").build(),
        new okhttp3.WebSocketListener() {
          @Override public void onMessage(okhttp3.WebSocket socket, String text) {
            if (text.startsWith("0")) socket.send("40{\"token\":\"" + token + "\"}");
            if (text.startsWith("40")) socket.send("42[\"board:join\",{\"boardId\":\"" + board.getId() + "\"}]");
          }
        });
  }

  @Test
  public void theSelectedObjectIsDeleted() throws Exception {
    AppDriver app = open(Collections.singletonList(redSquare("r1", false)));
    app.click("Выбор");
    tap(app, 0.5f, 0.5f);
    app.waitFor("Удалить");
    app.click("Удалить");
    app.waitUntil(() -> board().getObjects().isEmpty() && pixel(app, 0.5f, 0.5f) != Color.parseColor("#e53935") && !app.texts().contains("Удалить"));
  }

  @Test
  public void aLockedObjectHasNoDeleteUntilUnlocked() throws Exception {
    AppDriver app = open(Collections.singletonList(redSquare("r1", false)));
    okhttp3.WebSocket other = boris(board());
    app.waitFor("Участники · 1");
    app.click("Выбор");
    tap(app, 0.5f, 0.5f);
    app.waitUntil(() -> app.texts().contains("Удалить") && app.texts().contains("\u29c9"));
    // Борис locks the square: the stub keeps the flag, the app drops the delete (and cut) but keeps the copy
    other.send("42[\"object:update\",{\"object\":" + redSquare("r1", true) + "}]");
    app.waitUntil(() -> "true".equals(field(board().getObjects().get(0), "rallaliaLocked"))
        && !app.texts().contains("Удалить") && !app.texts().contains("\u2702") && app.texts().contains("\u29c9"));
    other.send("42[\"object:update\",{\"object\":" + redSquare("r1", false) + "}]");
    app.waitUntil(() -> field(board().getObjects().get(0), "rallaliaLocked") == null && app.texts().contains("Удалить"));
    other.close(1000, null);
  }

  @Test
  public void aTextObjectsTextIsEdited() throws Exception {
    AppDriver app = selectAtCentre(
        object("t1", false, "type", "textbox", "left", "-150", "top", "-100", "width", "300", "height", "200", "fontSize", "150", "text", "Старый"), "Изменить текст");
    app.click("Изменить текст");
    app.waitFor("Готово");
    app.type("Старый", "Новый");
    app.click("Готово");
    app.waitUntil(() -> "Новый".equals(field(board().getObjects().get(0), "text")));
    assertEquals(1, board().getObjects().size());
    app.click("Отменить");
    app.waitUntil(() -> "Старый".equals(field(board().getObjects().get(0), "text")));
    assertEquals(1, board().getObjects().size());
  }

  @Test
  public void aTextBoxsWidthIsResizedByItsRightHandle() throws Exception {
    // A wide box is fitted across the board with 40 pixels left on each side: its right handle sits
    // 6 pixels beyond the box's right edge, at the board's middle height.
    AppDriver app = selectAtCentre(
        object("t1", false, "type", "textbox", "left", "-500", "top", "-200", "width", "1000", "height", "400", "fontSize", "300", "text", "Старый"), "Изменить текст");
    View decor = app.activity.getWindow().getDecorView();
    float x = decor.getWidth() - 34f, y = decor.getHeight() * 0.5f;
    dragPx(app, x, y, x - decor.getWidth() * 0.3f, y);
    app.waitUntil(() -> Double.parseDouble(field(board().getObjects().get(0), "width")) < 900);
    assertEquals("Старый", field(board().getObjects().get(0), "text"));
  }

  @Test
  public void aSelectedTextIsMadeBoldInItsFormatPanel() throws Exception {
    AppDriver app = selectAtCentre(
        object("t1", false, "type", "textbox", "left", "-150", "top", "-100", "width", "300", "height", "200", "fontSize", "150", "text", "Старый"), "Формат текста");
    app.clickSwitchAfter("Формат текста");
    app.waitFor("Жирный");
    app.click("Жирный");
    app.waitUntil(() -> "bold".equals(field(board().getObjects().get(0), "fontWeight")));
    assertEquals("Старый", field(board().getObjects().get(0), "text"));
  }
}
