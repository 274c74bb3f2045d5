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

/** A board opens and stays live; someone else's board is subscribed to when opened; view-only; who is on it; a pen stroke. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {
  /**
   * Gives each test its own stub backend; its store and realtime channel are reached through
   * backend.stub.
   */
  @Rule public Backend backend = new Backend();

  /**
   * The rect spans from -5000 to 5000 on both axes, so it covers the pixel that centre() samples.
   * Its rallaliaId is what a later object:remove event names to delete it.
   */
  private static JsonObject redSquare(String id) {
    java.util.Map<String, kotlinx.serialization.json.JsonElement> m = new java.util.LinkedHashMap<>();
    m.put("rallaliaId", JsonElementKt.JsonPrimitive(id));
    m.put("type", JsonElementKt.JsonPrimitive("rect"));
    m.put("left", JsonElementKt.JsonPrimitive(-5000));
    m.put("top", JsonElementKt.JsonPrimitive(-5000));
    m.put("width", JsonElementKt.JsonPrimitive(10000));
    m.put("height", JsonElementKt.JsonPrimitive(10000));
    m.put("fill", JsonElementKt.JsonPrimitive("#e53935"));
    return new JsonObject(m);
  }

  /** Starts the app signed in as who on the board's link. */
  private AppDriver start(User who, Board board) {
    // The key includes backend.url(), so the token belongs to this backend only. commit() writes
    // synchronously, so the value is stored before the activity starts and reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    return AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
  }

  private AppDriver open(User who, Board board) throws Exception {
    AppDriver app = start(who, board);
    // The link's board opens over the home screen, which leaves with the crossfade.
    app.waitUntil(() -> app.texts().contains(board.getTitle()) && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  private static int centre(AppDriver app) {
    // Samples at half the width and two thirds of the height; on a 1000 by 1500 window that is the
    // pixel (500, 1000).
    return pixel(app, 0.5f, 2f / 3);
  }

  private static int pixel(AppDriver app, float fx, float fy) {
    // Renders the whole window into an ARGB_8888 bitmap and reads one pixel. The fractions are
    // truncated by the int cast, so fx 0.5 on a width of 1081 gives column 540. A fraction of 1.0
    // would point one past the edge, and getPixel would throw.
    View decor = app.activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(shot));
    return shot.getPixel((int) (shot.getWidth() * fx), (int) (shot.getHeight() * fy));
  }

  /** Whether the pen's dark ink is on the screen at that point. */
  private static boolean inked(AppDriver app, float fx, float fy) {
    int c = pixel(app, fx, fy);
    // A pixel counts as ink only when all three channels are below 100, so black and dark grey
    // pass while a light pixel such as white (255, 255, 255) fails.
    return Color.red(c) < 100 && Color.green(c) < 100 && Color.blue(c) < 100;
  }

  @Test
  public void opensSomeoneElsesBoardAndFollowsItsChanges() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    // The board belongs to the first user and holds the red square, so the second user opens a
    // board they do not own.
    Board board = backend.stub.getStore().addBoard(anna, "Математика", null, null, Collections.singletonList(redSquare("r1")), null, null);
    AppDriver app = open(boris, board);
    // Waiting for the loading text to go and for the sampled pixel to match the square's fill
    // shows the board content was fetched and drawn.
    app.waitUntil(() -> !app.texts().contains("Загрузка доски…") && centre(app) == Color.parseColor("#e53935"));
    // The stub store records that opening the board subscribed the second user.
    assertTrue(board.getSubscribers().contains(boris.getId()));

    java.util.Map<String, kotlinx.serialization.json.JsonElement> remove = new java.util.LinkedHashMap<>();
    remove.put("id", JsonElementKt.JsonPrimitive("r1"));
    // Sends object:remove for r1 from the realtime stub, as another client's delete would arrive.
    backend.stub.getRealtime().broadcast(board.getId(), "object:remove", new JsonObject(remove));
    // The pixel leaving the fill colour shows the app applied the removal live.
    app.waitUntil(() -> centre(app) != Color.parseColor("#e53935"));
  }

  @Test
  public void aRemovedUserIsToldAndSentBack() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Математика", null, null, Collections.emptyList(), null, null);
    // Banning the user in the store before the app starts makes the server refuse this board.
    board.getBanned().add(boris.getId());
    // Uses start() rather than open(), because open() waits for the board title, which never
    // appears for a banned user.
    AppDriver app = start(boris, board);
    app.waitFor("Владелец доски убрал вас из участников");
    assertTrue(app.texts().contains("Открыть эту доску больше нельзя."));
    // After the dialog is confirmed, the app must fall back to the home screen, which the next
    // wait checks.
    app.click("OK");
    app.waitFor("Открыть по ссылке");
  }

  /**
   * Sends one touch gesture: a down, ten moves at evenly spaced points 16 ms apart, then an up at
   * 200 ms. All events share the same down time. settle() before each move lets the UI handle the
   * previous event. Dragging from (300, 500) to (700, 600), move 5 lands at (500, 550).
   */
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

  @Test
  public void aPenStrokeReachesTheServer() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, Collections.emptyList(), null, null);
    AppDriver app = open(anna, board);
    app.waitUntil(() -> !app.texts().contains("Загрузка доски…"));
    View decor = app.activity.getWindow().getDecorView();
    // Drags from 30%,50% to 70%,60% of the window, so the stroke passes through 50%,55%, the point
    // inked() checks afterwards.
    drag(app, decor.getWidth() * 0.3f, decor.getHeight() * 0.5f, decor.getWidth() * 0.7f, decor.getHeight() * 0.6f);
    // The stroke must arrive in the stub store as the board's only object.
    app.waitUntil(() -> board.getObjects().size() == 1);
    assertEquals("path", ((JsonPrimitive) board.getObjects().get(0).get("type")).getContent());
    assertTrue(inked(app, 0.5f, 0.55f));
  }

  @Test
  public void showsWhoElseIsOnTheBoard() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Математика", null, null, Collections.emptyList(), null, null);
    AppDriver app = open(anna, board);
    app.waitFor("Никого нет");
    // Борис joins over the realtime channel, the way the app does
    String token = backend.stub.getStore().newSession(boris);
    okhttp3.WebSocket other = new okhttp3.OkHttpClient().newWebSocket(
        new okhttp3.Request.Builder().url(backend.url().replace("http://", "ws://") + "/socket.io/?EIO=4&transport=websocket").build(),
        new okhttp3.WebSocketListener() {
          @Override public void onMessage(okhttp3.WebSocket socket, String text) {
            // In the Engine.IO/Socket.IO text protocol, "0" is the open packet; the client answers
            // with a "40" connect carrying the session token. When the server's "40"
            // acknowledgement arrives, a "42" event frame sends board:join. A "40" frame does not
            // start with "0", so each branch fires on its own frame.
            if (text.startsWith("0")) socket.send("40{\"token\":\"" + token + "\"}");
            if (text.startsWith("40")) socket.send("42[\"board:join\",{\"boardId\":\"" + board.getId() + "\"}]");
          }
        });
    // The header count reaching one shows the app received the presence update.
    app.waitFor("Участники · 1");
    // Closing with the normal code 1000 should make the server drop the user, which the app must
    // show as an empty list again.
    other.close(1000, null);
    app.waitFor("Никого нет");
  }

  @Test
  public void aViewOnlyBoardTakesNoStrokes() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Математика", null, null, Collections.emptyList(), null, null);
    // Placing the user in the view-only list before opening makes the app show the read-only label
    // and ignore pen input.
    board.getViewOnly().add(boris.getId());
    AppDriver app = open(boris, board);
    app.waitFor("Только просмотр");
    View decor = app.activity.getWindow().getDecorView();
    drag(app, decor.getWidth() * 0.3f, decor.getHeight() * 0.5f, decor.getWidth() * 0.7f, decor.getHeight() * 0.6f);
    // A real 500 ms pause plus settle() gives any stroke time to upload. The empty store and
    // missing ink then mean nothing was drawn or sent, not merely not yet.
    Thread.sleep(500);
    app.settle();
    assertFalse(inked(app, 0.5f, 0.55f));
    assertTrue(board.getObjects().isEmpty());
  }
}
