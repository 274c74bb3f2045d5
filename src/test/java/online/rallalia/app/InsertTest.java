/*
 * Robolectric tests that drive the board screen through its insert tools and check what the
 * backend store ends up holding and what the app shows or sends. Each test seeds a fresh store
 * through the Backend rule, signs the owner in by writing a session token, opens the board from a
 * deep link and waits for it to load. Tests then act through AppDriver and poll until the store or
 * the UI reaches the expected state. A few tests add a second participant over the realtime
 * socket, to check events in both directions. Pdfium stands in for the platform PDF engine
 * wherever a test picks a PDF.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowActivity;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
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

/**
 * Inserting content from the board's toolbar (ToolbarContent's tool menus): pictures, PDF,
 * video (and its player, in sync with the others), poll.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InsertTest {
  /**
   * A JUnit rule, so each test gets its own backend and store, and every store lookup below
   * reaches that instance.
   */
  @Rule public Backend backend = new Backend();

  /** A board of Анна's with these objects, opened on its link, signed in as Анна, loaded. */
  private AppDriver open(List<JsonObject> objects) throws Exception {
    // The same address and name are added again by boris() and Participant, so each test creates
    // one owner and at most one second user.
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, objects, null, null);
    // commit() writes synchronously, so the token is stored before the activity starts; the key
    // includes the backend URL, so the app finds it only when talking to this backend.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    // Opening by the board's deep link rather than from a list makes the board's id the only
    // navigation input.
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // Loaded means the title is shown, the loading label and the open-by-link screen are gone and
    // the toolbar's Отменить is present; any one of these alone can be true too early.
    app.waitUntil(() -> app.texts().contains("Черновик") && !app.texts().contains("Загрузка доски…") && app.texts().contains("Отменить")
        && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  private Board board() {
    // Looked up again on every call, so assertions see the store's current objects rather than the
    // Board captured when it was created.
    return backend.stub.getStore().board(unnamed.NotificationPermission.openBoardId);
  }

  private static String dataField(JsonObject object, String key) {
    // Reads a key from the object's nested "data" map as its raw text, so numbers come back as
    // "42.0" and booleans as "true"; a missing data map or key ends in NullPointerException.
    return ((JsonPrimitive) ((JsonObject) object.get("data")).get(key)).getContent();
  }

  @Test
  public void theVideoToolAddsYouTubeAndRutubePlayersAndRefusesOtherLinks() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Видео");
    // A non-YouTube, non-RUTUBE host: the dialog must stay open and the store must stay empty.
    app.type("Видео YouTube / RUTUBE", "https://example.com/watch?v=dQw4w9WgXcQ");
    app.click("Добавить");
    app.settle();
    assertTrue(app.texts().contains("Видео YouTube / RUTUBE"));
    assertEquals(0, board().getObjects().size());
    app.type("Видео YouTube / RUTUBE", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
    app.click("Добавить");
    // Waiting on both the object count and the dialog closing, because the store can update before
    // the dialog goes away.
    app.waitUntil(() -> board().getObjects().size() == 1 && !app.texts().contains("Видео YouTube / RUTUBE"));
    app.click("Видео");
    app.type("Видео YouTube / RUTUBE", "https://rutube.ru/video/c6cc4d620b1d4338901770a44b3e82f4/");
    app.click("Добавить");
    app.waitUntil(() -> board().getObjects().size() == 2 && !app.texts().contains("Видео YouTube / RUTUBE"));
    List<String> got = new ArrayList<>();
    // Objects come back in insertion order, so the YouTube id precedes the RUTUBE one.
    for (JsonObject o : board().getObjects()) got.add(dataField(o, "provider") + ":" + dataField(o, "videoId"));
    assertEquals(List.of("youtube:dQw4w9WgXcQ", "rutube:c6cc4d620b1d4338901770a44b3e82f4"), got);

    // The new video is selected: "▶" opens its player with RUTUBE's embed address, "Закрыть плеер" closes it.
    app.click("\u25b6");
    app.waitFor("Закрыть плеер");
    assertTrue(shadowOf(player(app)).getLastLoadDataWithBaseURL().data.contains("src=\"https://rutube.ru/play/embed/c6cc4d620b1d4338901770a44b3e82f4\""));
    app.click("Закрыть плеер");
    app.waitUntil(() -> player(app) == null);
    // "↗" opens the video's watch address outside.
    app.click("\u2197");
    // Robolectric records the started intent rather than leaving the app, so the external open can
    // be checked directly.
    Intent view = shadowOf(app.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://rutube.ru/video/c6cc4d620b1d4338901770a44b3e82f4/", view.getDataString());

    // Борис plays it from 30 s, sent 5 s ago: the player opens and, once its page is ready, plays from 35 s.
    String videoId = ((JsonPrimitive) board().getObjects().get(1).get("rallaliaId")).getContent();
    Participant boris = new Participant(backend, backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1"), board());
    // The control event is sent only after the participant has received the full canvas, so it
    // cannot arrive before he has joined.
    app.waitUntil(() -> boris.got("canvas:full"));
    // at is the send time in epoch milliseconds; with t=30 and at five seconds back, the receiver
    // should work out 30+5=35 s.
    boris.send("youtube:control", "{\"objectId\":\"" + videoId + "\",\"state\":\"play\",\"t\":30,\"at\":" + (System.currentTimeMillis() - 5000) + "}");
    app.waitUntil(() -> player(app) != null);
    double at = playsFrom(app);
    // The upper bound of 40 leaves up to five seconds for the test's own delay between sending and
    // the page becoming ready.
    assertTrue(String.valueOf(at), at >= 35 && at < 40);
    // Анна pauses at 42 s in the page: Борис is told, and the video's data keeps it for later joiners.
    ((unnamed.VideoBridge) shadowOf(player(app)).getJavascriptInterface("VideoBridge")).state("pause", 42);
    // The pause must go out with t serialised as a double, hence "42.0".
    app.waitUntil(() -> boris.got("youtube:control", "\"state\":\"pause\"", "\"t\":42.0"));
    // The stored data keeps playing=false and t=42.0, so a later joiner starts paused at that
    // point.
    app.waitUntil(() -> "false".equals(dataField(board().getObjects().get(1), "playing")) && "42.0".equals(dataField(board().getObjects().get(1), "t")));
    // 1000 is the WebSocket normal-closure code; closing stops the participant's socket outliving
    // the test.
    boris.socket.close(1000, null);
  }

  @Test
  public void aVideoPlayingForTheOthersResumesWhenTheBoardOpens() throws Exception {
    // Played for the others from 30 s, 5 s ago.
    JsonObject video = (JsonObject) kotlinx.serialization.json.Json.Default.parseToJsonElement("{\"type\":\"rect\",\"rallaliaId\":\"v1\","
        + "\"rallaliaType\":\"youtube\",\"left\":0,\"top\":0,\"width\":480,\"height\":270,\"data\":{\"rallaliaType\":\"youtube\","
        + "\"videoId\":\"dQw4w9WgXcQ\",\"provider\":\"youtube\",\"playing\":true,\"t\":30,\"updatedAt\":" + (System.currentTimeMillis() - 5000) + "}}");
    // The stored video is already marked as playing, so the player should open on its own when the
    // board loads, with no tap.
    AppDriver app = open(Collections.singletonList(video));
    app.waitUntil(() -> player(app) != null);
    // The YouTube embed must carry enablejsapi=1.
    assertTrue(shadowOf(player(app)).getLastLoadDataWithBaseURL().data.contains("src=\"https://www.youtube.com/embed/dQw4w9WgXcQ?enablejsapi=1"));
    double at = playsFrom(app);
    // Same arithmetic as the control event: 30 s plus the 5 s since updatedAt gives 35, with slack
    // up to 40.
    assertTrue(String.valueOf(at), at >= 35 && at < 40);
  }

  /** The open player's page is made ready (as its script tells the bridge): the position its first command plays from. */
  private static double playsFrom(AppDriver app) throws InterruptedException {
    ((unnamed.VideoBridge) shadowOf(player(app)).getJavascriptInterface("VideoBridge")).ready();
    // Evaluation happens after ready() and can lag behind it, hence the wait before reading the
    // script.
    app.waitUntil(() -> shadowOf(player(app)).getLastEvaluatedJavascript() != null);
    String command = shadowOf(player(app)).getLastEvaluatedJavascript();
    assertTrue(command, command.startsWith("command('play', "));
    // Strips the prefix and the closing parenthesis: "command('play', 35.2)" gives 35.2; anything
    // else after the comma fails parseDouble.
    return Double.parseDouble(command.substring("command('play', ".length(), command.length() - 1));
  }

  /** The board's open video player (its WebView), or null. */
  private static android.webkit.WebView player(AppDriver app) {
    // Breadth-first walk of the window's view tree from the decor view; the first WebView found is
    // returned, null when none is attached.
    java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
    views.add(app.activity.getWindow().getDecorView());
    while (!views.isEmpty()) {
      android.view.View v = views.poll();
      if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
      if (v instanceof android.view.ViewGroup) {
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
      }
    }
    return null;
  }

  @Test
  public void aPollIsCreatedVotedOnThroughTheRelayAndClosed() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Опрос");
    // Dialog fields by index: 0 is the question, 1 and 2 the first two options.
    app.typeInto(0, "Сколько будет 2+2?");
    app.typeInto(1, "3");
    app.typeInto(2, "4");
    app.click(" Добавить вариант");
    // Adding a variant appends a fourth field, which index 3 then fills.
    assertEquals(4, app.dialogFields().size());
    app.typeInto(3, "5");
    app.click("Добавить");
    app.waitUntil(() -> board().getObjects().size() == 1 && !app.texts().contains(" Добавить вариант"));
    JsonObject poll = board().getObjects().get(0);
    assertEquals("poll", dataField(poll, "rallaliaType"));
    assertEquals("Сколько будет 2+2?", dataField(poll, "question"));
    // Options are compared as JSON text, which checks order and that they stay strings.
    assertEquals("[\"3\",\"4\",\"5\"]", ((JsonObject) poll.get("data")).get("options").toString());
    assertEquals("false", dataField(poll, "closed"));
    String pollId = ((JsonPrimitive) poll.get("rallaliaId")).getContent();

    // Борис votes for "4" over the realtime channel; the stub counts it and sends everyone the results.
    List<String> heard = new CopyOnWriteArrayList<>();
    // optionIndexes [1] is the second option, "4", so results should read counts [0,1,0] with
    // total 1.
    okhttp3.WebSocket other = boris(heard, "42[\"poll:vote\",{\"objectId\":\"" + pollId + "\",\"optionIndexes\":[1]}]");
    // Results are checked in what the second socket heard, which proves the server sent them to
    // every participant and not only to the voter.
    app.waitUntil(() -> heard.stream().anyMatch(m -> m.contains("poll:results") && m.contains("\"counts\":[0,1,0]") && m.contains("\"total\":1")));

    // Анна, the poll still selected, closes it from its menu: everyone gets the closed poll.
    app.openMenu("\u2630", "Закрыть");
    app.click("Закрыть");
    // Both the stored flag and the broadcast object:update must show the poll closed.
    app.waitUntil(() -> "true".equals(dataField(board().getObjects().get(0), "closed"))
        && heard.stream().anyMatch(m -> m.contains("object:update") && m.contains("\"closed\":true")));
    other.close(1000, null);
  }

  /** Борис on the board over the realtime channel, the way the app joins it: he keeps what he hears and sends these once in. */
  private okhttp3.WebSocket boris(List<String> heard, String... sends) {
    // Signs in with a fresh session token of his own, so the server sees a second user rather than
    // the owner.
    User boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    String token = backend.stub.getStore().newSession(boris);
    String boardId = board().getId();
    // The Socket.IO endpoint on the same host, with the scheme swapped from http to ws and
    // Engine.IO version 4 over a raw websocket.
    return new okhttp3.OkHttpClient().newWebSocket(
        new okhttp3.Request.Builder().url(backend.url().replace("http://", "ws://") + "/socket.io/?EIO=4&transport=websocket").build(),
        new okhttp3.WebSocketListener() {
          @Override public void onMessage(okhttp3.WebSocket socket, String text) {
            // Every frame is kept, handshake frames included; heard is a CopyOnWriteArrayList
            // because OkHttp calls this on its own thread while the test thread scans it.
            heard.add(text);
            // An Engine.IO "0" open packet is answered with a Socket.IO "40" connect carrying the
            // token.
            if (text.startsWith("0")) socket.send("40{\"token\":\"" + token + "\"}");
            // "40" from the server confirms the connect; only then is the join sent, followed by
            // the extra events in order, each once. "42" frames are events.
            if (text.startsWith("40")) {
              socket.send("42[\"board:join\",{\"boardId\":\"" + boardId + "\"}]");
              for (String event : sends) socket.send(event);
            }
          }
        });
  }

  /** The colour of the window's middle pixel. */
  private static int middlePixel(AppDriver app) {
    android.view.View decor = app.activity.getWindow().getDecorView();
    // A full-window ARGB bitmap drawn from the decor view; for a 480×800 window the sampled pixel
    // is (240, 400).
    Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new android.graphics.Canvas(shot));
    return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
  }

  @Test
  public void tappingAPollOptionVotesAndShowsTheResults() throws Exception {
    JsonObject data = (JsonObject) kotlinx.serialization.json.Json.Default.parseToJsonElement("{\"rallaliaType\":\"poll\","
        + "\"question\":\"Сколько будет 2+2?\",\"options\":[\"3\",\"4\",\"5\"],\"closed\":false,\"showResults\":true}");
    // The poll is built as a widget and stored as the board's only object, with showResults on so
    // votes show bars.
    AppDriver app = open(List.of(unnamed.ShapeFactory.INSTANCE.createWidget(data, new unnamed.Bounds2(0, 0), "p1", null, true, true)));
    List<String> heard = new CopyOnWriteArrayList<>();
    // No sends: this socket only listens for the results broadcast.
    okhttp3.WebSocket other = boris(heard);
    // Waits until the participants label shows 1, before tapping.
    app.waitFor("Участники · 1");
    app.click("Выбор");
    // The board is fitted to the poll: the window's middle is in its second row ("4"), still without a bar.
    int row = Color.parseColor("#f2f5f3");
    app.waitUntil(() -> middlePixel(app) == row);
    android.view.View decor = app.activity.getWindow().getDecorView();
    // Down and up at the same centre point 50 ms apart form a single tap.
    long t = android.os.SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, decor.getWidth() / 2f, decor.getHeight() / 2f, 0));
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, decor.getWidth() / 2f, decor.getHeight() / 2f, 0));
    // The tap must become a vote for option 1, seen as results by the other participant.
    app.waitUntil(() -> heard.stream().anyMatch(m -> m.contains("poll:results") && m.contains("\"counts\":[0,1,0]")));
    // The results come back to Анна too: her row gets its bar.
    app.waitUntil(() -> middlePixel(app) != row);
    other.close(1000, null);
  }

  /** A picture file of that size and colour in the app's cache, as a picker hands it back. */
  private static Uri picture(String name, int width, int height, int color) throws Exception {
    // A solid-colour bitmap, so the decoded image's size is the only thing the app can vary.
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return Uri.fromFile(file);
  }

  /** Picks these files in the toolbar's document picker ("Картинка или PDF из файлов"). */
  private static void pickFiles(AppDriver app, Uri... files) {
    app.click("Картинка");
    app.click("Картинка или PDF из файлов");
    ShadowActivity shadow = org.robolectric.Shadows.shadowOf(app.activity);
    // Robolectric records the picker launch instead of showing it; the recorded request is needed
    // to answer it.
    ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.getAction());
    Intent picked = new Intent();
    // files[0] must exist, so at least one URI is required; the rest are added as further clip
    // items, giving a multi-select result.
    ClipData clip = ClipData.newRawUri(null, files[0]);
    for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(files[i]));
    picked.setClipData(clip);
    // Delivers the picked files as a successful result to the request just recorded, as the picker
    // would.
    shadow.receiveResult(asked.intent, Activity.RESULT_OK, picked);
  }

  @Test
  public void twoPicturesFromFilesAreUploadedAndPlacedInAGrid() throws Exception {
    AppDriver app = open(Collections.emptyList());
    pickFiles(app, picture("red.png", 40, 30, Color.RED), picture("blue.png", 40, 30, Color.BLUE));
    // With two files picked, the app offers a layout choice and nothing is placed until Сеткой is
    // chosen.
    app.waitUntil(() -> app.texts().contains("Сеткой"));
    app.click("Сеткой");
    app.waitUntil(() -> board().getObjects().size() == 2);
    JsonObject first = board().getObjects().get(0), second = board().getObjects().get(1);
    for (JsonObject image : List.of(first, second)) {
      assertEquals("image", ((JsonPrimitive) image.get("type")).getContent());
      // src must point at the upload endpoint, so pictures are uploaded rather than embedded
      // inline.
      assertTrue(((JsonPrimitive) image.get("src")).getContent().contains("/uploads/"));
    }
    // A grid of two: side by side on one row (a cascade would shift the second one down).
    assertEquals(((JsonPrimitive) first.get("top")).getContent(), ((JsonPrimitive) second.get("top")).getContent());
    assertTrue(Double.parseDouble(((JsonPrimitive) second.get("left")).getContent())
        > Double.parseDouble(((JsonPrimitive) first.get("left")).getContent()));
  }

  @Test
  public void aPhotoIsScaledDownToTwoThousandPixelsAndPlaced() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Картинка");
    app.click("Фото");
    ShadowActivity shadow = org.robolectric.Shadows.shadowOf(app.activity);
    ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
    // The Фото entry must launch the system photo picker, not the document picker.
    assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, asked.intent.getAction());
    Intent picked = new Intent();
    picked.setClipData(ClipData.newRawUri(null, picture("photo.png", 3000, 1500, Color.GREEN)));
    shadow.receiveResult(asked.intent, Activity.RESULT_OK, picked);
    app.waitUntil(() -> board().getObjects().size() == 1);
    // "Сжимать фото" is on: the longer side is cut to 2048 pixels.
    JsonObject image = board().getObjects().get(0);
    // Scale 2048/3000 on both sides: 3000×1500 becomes 2048×1024, the aspect ratio unchanged.
    assertEquals("2048.0x1024.0", dataField(image, "naturalW") + "x" + dataField(image, "naturalH"));
  }

  /** A PDF of these pages (width x height in points each) in the app's cache, as a picker hands it back. */
  private static Uri pdf(String name, int... sizes) throws Exception {
    StringBuilder text = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
    StringBuilder kids = new StringBuilder();
    // sizes are width/height pairs; page i becomes object i+3, after the catalog (1) and the page
    // tree (2). For (400,300,300,400), kids is "3 0 R 4 0 R " and Count is 2.
    for (int i = 0; i < sizes.length / 2; i++) {
      kids.append(i + 3).append(" 0 R ");
      // This exact spacing is what Pdfium's regex matches; a change to either side breaks page
      // detection.
      text.append(i + 3).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 ").append(sizes[2 * i]).append(' ')
          .append(sizes[2 * i + 1]).append("] >> endobj\n");
    }
    text.append("2 0 obj << /Type /Pages /Kids [").append(kids).append("] /Count ").append(sizes.length / 2)
        .append(" >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n");
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    // ASCII is enough because the text holds only ASCII characters.
    java.nio.file.Files.write(file.toPath(), text.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    return Uri.fromFile(file);
  }

  /** Names of the files uploaded to the stub, in no particular order. */
  private List<String> uploads() {
    List<String> names = new ArrayList<>();
    for (online.rallalia.stubs.Upload upload : backend.stub.getStore().getUploads().values()) names.add(upload.getName());
    // Sorted, so the assertion compares names regardless of the store's map order.
    Collections.sort(names);
    return names;
  }

  @Test
  @Config(shadows = Pdfium.class)
  public void aPdfFromFilesBecomesAnImagePerPage() throws Exception {
    AppDriver app = open(Collections.emptyList());
    pickFiles(app, pdf("lesson.pdf", 400, 300, 300, 400));
    app.waitUntil(() -> app.texts().contains("Сеткой"));
    app.click("Сеткой");
    app.waitUntil(() -> board().getObjects().size() == 2);
    // The picked PDF is uploaded as well as one PNG per page, named after it with -p and the page
    // number.
    assertEquals(List.of("lesson-p1.png", "lesson-p2.png", "lesson.pdf"), uploads());
    List<String> got = new ArrayList<>();
    for (JsonObject image : board().getObjects()) {
      got.add(((JsonPrimitive) image.get("type")).getContent() + " " + dataField(image, "pdfPage") + "/" + dataField(image, "pdfPages")
          + " " + dataField(image, "pdfName") + " " + dataField(image, "naturalW") + "x" + dataField(image, "naturalH"));
    }
    // The longer side of each page is rendered at 2048 pixels.
    assertEquals(List.of("image 1/2 lesson.pdf 2048.0x1536.0", "image 2/2 lesson.pdf 1536.0x2048.0"), got);
  }

  @Test
  @Config(shadows = Pdfium.class)
  public void aPdfOverThePageLimitInsertsTheFirstPagesWithAWarning() throws Exception {
    // A limit of 5 pages, and GRID preset as the multi-photo layout, so no Сеткой choice has to be
    // clicked here.
    RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
        .putInt("maxPdfPages", 5).putString("multiPhoto", "GRID").commit();
    AppDriver app = open(Collections.emptyList());
    // Six 100×100 pages, one over the limit.
    pickFiles(app, pdf("long.pdf", 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100));
    app.waitUntil(() -> board().getObjects().size() == 5);
    app.waitFor("В PDF больше 5 страниц — вставлены первые 5");
    // The fifth inserted page still records the PDF's real count of 6.
    assertEquals("6", dataField(board().getObjects().get(4), "pdfPages"));
  }

  @Test
  public void aPdfOverTheSizeLimitIsRefused() throws Exception {
    AppDriver app = open(Collections.emptyList());
    File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.pdf");
    // 6 MiB is 6291456 bytes, over the 5 MB limit; it is padded with spaces after the header.
    byte[] bytes = new byte[6 * 1024 * 1024];
    java.util.Arrays.fill(bytes, (byte) ' ');
    // The nine header bytes are copied over the start, so the file begins like a PDF.
    System.arraycopy("%PDF-1.4\n".getBytes(), 0, bytes, 0, 9);
    java.nio.file.Files.write(big.toPath(), bytes);
    pickFiles(app, Uri.fromFile(big));
    app.waitFor("big.pdf: Файл больше 5 МБ");
    // A refused file leaves the store without uploads and without objects.
    assertEquals(List.of(), uploads());
    assertEquals(0, board().getObjects().size());
  }

  /**
   * The host's PDF engine (PdfRenderer's PdfProcessor): Robolectric has no native pdfium, so the
   * page count and page sizes are read from the test's PDFs (their /Type /Page objects and
   * MediaBoxes); pages render as blank.
   */
  @Implements(className = "android.graphics.pdf.PdfProcessor")
  public static class Pdfium {
    /**
     * Width/height pairs in document order; filled by create() and read by the page getters, one
     * list per shadow instance.
     */
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void create(android.os.ParcelFileDescriptor input, android.graphics.pdf.LoadParams params) throws java.io.IOException {
      // Reads the whole descriptor as text; the page getters work only if the file holds page
      // objects written exactly as pdf() writes them.
      String text = new String(new java.io.FileInputStream(input.getFileDescriptor()).readAllBytes(), java.nio.charset.StandardCharsets.US_ASCII);
      java.util.regex.Matcher page = java.util.regex.Pattern.compile("/Type /Page /Parent 2 0 R /MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(text);
      while (page.find()) pages.add(new int[] {Integer.parseInt(page.group(1)), Integer.parseInt(page.group(2))});
    }

    @Implementation
    protected int getNumPages() {
      return pages.size();
    }

    @Implementation
    protected int getPageWidth(int index) {
      // Sizes are returned in PDF points straight from the MediaBox, so the 400×300 page reports
      // 400 and 300.
      return pages.get(index)[0];
    }

    @Implementation
    protected int getPageHeight(int index) {
      return pages.get(index)[1];
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    @Implementation
    protected void renderPage(int index, Bitmap bitmap, android.graphics.Rect clip, android.graphics.Matrix transform,
        android.graphics.pdf.RenderParams params, boolean forPrinting) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
  }
}
