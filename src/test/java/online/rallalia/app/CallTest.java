/*
 * Tests calls and screen sharing on a board through MainActivity. The app is signed in as the
 * board's owner, and the second user is driven through Participant, a raw realtime client that
 * sends events and lets the test check what it received. The usual order is board() to seed users
 * and board, then open() to store the owner's session and wait for the loaded board with its call
 * button, then callWithBoris() to grant the microphone, start a call and have the participant
 * join. Checks combine the app's visible texts with the participant's received events.
 * Screen-share tests also drive ScreenShareService through Robolectric's service controller and
 * read screen-share objects from the stub store.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Calls on a board with two participants, the app (Анна, the board's owner) and Борис on a raw
 * Socket.IO client: start and join, the microphone, camera and speaker, hang up, a
 * dropped connection and a refused microphone, a call push opens its board; screen share,
 * sharing my screen, stopping it, watching Борис's screens within the allow-list and the
 * maximum.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
  @Rule public Backend backend = new Backend();

  /**
   * Set only by board(), so a test must call board() before open() or callWithBoris(), which read
   * these fields.
   */
  private User anna;
  private User boris;


  /**
   * Seeds both users and an empty board owned by the first; every test here starts with it.
   */
  private Board board() {
    anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    boris = backend.stub.getStore().addUser("boris@example.com", "Борис", "secret1");
    return backend.stub.getStore().addBoard(anna, "Математика", null, null, Collections.emptyList(), null, null);
  }

  /** Signs Анна in and starts the app with the intent, waiting until the board is connected. */
  private AppDriver open(Intent intent, Board board) throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(intent);
    app.waitFor(board.getTitle());
    // The board counts as ready once the loading text is gone, the audio-call button shows and the
    // home screen has left.
    app.waitUntil(() -> !app.texts().contains("Загрузка доски…") && app.texts().contains("Аудиозвонок")
        && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  private AppDriver open(Board board) throws Exception {
    return open(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())), board);
  }

  /** Анна starts an audio call with the microphone allowed; Борис, on the board, joins it. */
  private Participant callWithBoris(AppDriver app, Board board) throws Exception {
    // Creating the participant connects the second user to the board. The app must show one
    // participant before the call starts, so the call:state broadcast reaches him.
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    // Granting RECORD_AUDIO before the click lets the app start the call without a permission
    // prompt; aRefusedMicrophoneStartsNoCall covers the prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    app.click("Аудиозвонок");
    app.waitFor("Идёт звонок");
    // The participant must receive call:state naming an audio call by the owner before he may
    // join.
    app.waitUntil(() -> other.got("call:state", "\"mode\":\"audio\"", "\"name\":\"Анна\""));
    other.send("call:join", "{\"mode\":\"audio\"}");
    // Joining is complete once the participant gets call:joined naming the owner and the app shows
    // the text "2".
    app.waitUntil(() -> other.got("call:joined", "\"name\":\"Анна\"") && app.texts().contains("2"));
    return other;
  }

  @Test
  public void theOwnerStartsAnAudioCallAndTheOtherJoins() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = callWithBoris(app, board);
    assertTrue(app.texts().contains("Завершить звонок"));
    assertFalse(app.texts().contains("Аудиозвонок"));
    // The signalling goes through: Борис's offer and ICE candidate reach the app without breaking the call.
    other.send("call:signal", "{\"signal\":{\"type\":\"ice\",\"candidate\":{\"candidate\":\"candidate:1 1 udp 1 10.0.0.1 5000 typ host\",\"sdpMid\":\"0\",\"sdpMLineIndex\":0}}}");
    // settle() lets the app process the ICE signal before the check that the call is still shown
    // as running.
    app.settle();
    assertTrue(app.texts().contains("Идёт звонок"));
  }

  @Test
  public void theMicrophoneCameraAndSpeakerToggle() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = callWithBoris(app, board);
    // The call turns the speakerphone on by default, and the assertion relies on that.
    AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
    assertTrue(audio.isSpeakerphoneOn());

    // Each toggle sends call:media with both flags, so each wait checks the whole state. The
    // sequence is microphone off with camera on, then camera off, then microphone back on.
    app.click("Микрофон");
    app.waitUntil(() -> other.got("call:media", "\"muted\":true", "\"video\":true"));
    app.click("Камера");
    app.waitUntil(() -> other.got("call:media", "\"muted\":true", "\"video\":false"));
    app.click("Микрофон");
    app.waitUntil(() -> other.got("call:media", "\"muted\":false", "\"video\":false"));
    // The speaker toggle sends nothing to wait for; it is checked through AudioManager alone.
    app.click("Звук");
    assertFalse(audio.isSpeakerphoneOn());
  }

  @Test
  public void theCallDefaultsJoinWithTheMicrophoneAndCameraOff() throws Exception {
    Board board = board();
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    // A null intent opens the home screen. There the two profile switches are turned on, and the
    // app is closed so the next start reads the saved defaults.
    AppDriver settings = AppDriver.start(null);
    settings.waitFor("Профиль");
    settings.click("Профиль");
    settings.waitFor("Входить с выключенным микрофоном");
    settings.click("Входить с выключенным микрофоном");
    settings.click("Входить с выключенной камерой");
    settings.close();
    AppDriver app = open(board);
    Participant other = callWithBoris(app, board);
    // The first tap turns the microphone on; the camera stays off.
    app.click("Микрофон");
    // With the defaults on, one tap sends muted false while video stays false.
    app.waitUntil(() -> other.got("call:media", "\"muted\":false", "\"video\":false"));
  }

  @Test
  public void hangingUpEndsTheCallForBoth() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = callWithBoris(app, board);
    app.click("Завершить звонок");
    app.waitUntil(() -> other.got("call:ended") && app.texts().contains("Аудиозвонок") && !app.texts().contains("Идёт звонок"));
    // The "call ended" notice appears only when the other side ends the call, not when this user
    // hangs up; the next test covers the other side.
    assertFalse(app.texts().contains("Звонок завершён"));

    // Борис starts nothing (only the owner may): he is told so.
    other.send("call:join", "{\"mode\":\"audio\"}");
    app.waitUntil(() -> other.got("call:denied"));
  }

  @Test
  public void theOtherHangingUpEndsTheCallWithAMessage() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = callWithBoris(app, board);
    // When the other side hangs up, the app must show the notice and offer the call button again.
    other.send("call:hangup", "{}");
    app.waitUntil(() -> app.texts().contains("Звонок завершён") && app.texts().contains("Аудиозвонок"));
  }

  @Test
  public void aDroppedConnectionEndsTheCall() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = callWithBoris(app, board);
    // Cuts the board's realtime link in the stub; restoreBoard at the end puts the stub back as it
    // was.
    backend.stub.getRealtime().dropBoard(board.getId());
    app.waitFor("Связь прервалась — звонок завершён");
    assertFalse(app.texts().contains("Завершить звонок"));
    backend.stub.getRealtime().restoreBoard(board.getId());
  }

  @Test
  public void aDroppedConnectionEndsMyScreenShareBesideBorisScreen() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    // The participant announces his own screen first, so the app's share starts beside an existing
    // one.
    other.send("screen:started", "{\"objectId\":\"s0\",\"presenterId\":\"" + boris.getId() + "\",\"presenterName\":\"Борис\"}");
    share(app);
    app.waitUntil(() -> other.got("screen:started", "\"presenterName\":\"Анна\""));
    backend.stub.getRealtime().dropBoard(board.getId());
    Intent[] stopped = new Intent[1];
    // getNextStoppedService consumes the entry it returns, so stopped[0] keeps the first one
    // across polls instead of losing it on the next check.
    app.waitUntil(() -> stopped[0] != null || (stopped[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null);
    assertEquals("online.rallalia.app.call.ScreenShareService", stopped[0].getComponent().getClassName());
    backend.stub.getRealtime().restoreBoard(board.getId());
  }

  @Test
  public void aRefusedMicrophoneStartsNoCall() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    app.click("Аудиозвонок");
    app.settle();
    // Robolectric records the permission request instead of showing it, so the test answers it on
    // the activity with PERMISSION_DENIED.
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(app.activity).getLastRequestedPermission();
    app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
    app.waitFor("Нет доступа к микрофону — разрешите его в настройках");
    assertFalse(app.texts().contains("Идёт звонок"));
    // The participant never received call:state, so no call was announced to the board.
    assertFalse(other.got("call:state"));
  }

  @Test
  public void aCallPushOpensItsBoardWithTheRunningCall() throws Exception {
    Board board = board();
    // The call runs already: Анна started it on another device (only the owner may), Борис joined.
    Participant annaElsewhere = new Participant(backend, anna, board);
    Participant other = new Participant(backend, boris, board);
    // Without a running app there is nothing to settle, so these loops poll with sleeps, at most
    // 100 times 50 ms (5 s). This first wait checks that both clients have the board loaded.
    for (int i = 0; i < 100 && !(annaElsewhere.got("canvas:full") && other.got("canvas:full")); i++) Thread.sleep(50);
    annaElsewhere.send("call:join", "{\"mode\":\"audio\"}");
    for (int i = 0; i < 100 && !annaElsewhere.got("call:joined"); i++) Thread.sleep(50);
    other.send("call:join", "{\"mode\":\"audio\"}");
    for (int i = 0; i < 100 && !other.got("call:joined"); i++) Thread.sleep(50);
    // The extras mirror a call push: the board id and the type "call".
    Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra("push_board", board.getId()).putExtra("push_type", "call");
    AppDriver app = open(push, board);
    // openBoardId holding this board's id shows the push opened it, and the texts show the call
    // already running there.
    app.waitUntil(() -> unnamed.NotificationPermission.openBoardId != null && board.getId().equals(unnamed.NotificationPermission.openBoardId)
        && app.texts().contains("Идёт звонок") && app.texts().contains("Звонок"));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    app.click("Аудиозвонок");
    // Joining from the app must reach the other participant as call:peer-joined naming the owner.
    app.waitUntil(() -> other.got("call:peer-joined", "\"name\":\"Анна\"") && app.texts().contains("Завершить звонок"));
  }

  /** Анна presses "Показ экрана", allows the capture, and the system starts the service the app asked for. */
  private org.robolectric.android.controller.ServiceController<online.rallalia.app.call.ScreenShareService> share(AppDriver app) {
    app.click("Показ экрана");
    app.settle();
    org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(app.activity).getNextStartedActivityForResult();
    shadowOf(app.activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent());
    app.settle();
    // getNextStartedService consumes the entry, so each share() call reads the service started by
    // its own click.
    Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertTrue(service.getComponent().getClassName().endsWith("ScreenShareService"));
    org.robolectric.android.controller.ServiceController<online.rallalia.app.call.ScreenShareService> controller =
        org.robolectric.Robolectric.buildService(online.rallalia.app.call.ScreenShareService.class, service).create().startCommand(0, 1);
    app.settle();
    return controller;
  }

  /** The board's screen-share objects in the store. */
  private static List<JsonObject> screens(Board board) {
    List<JsonObject> out = new ArrayList<>();
    // Iterates over a copy of the store's list.
    for (JsonObject o : new ArrayList<>(board.getObjects())) {
      // String.valueOf on a JSON string primitive gives its JSON form with quotes, hence the
      // quoted literal. A missing key gives "null" and does not match.
      if ("\"screenshare\"".equals(String.valueOf(o.get("rallaliaType")))) out.add(o);
    }
    return out;
  }

  /** Taps the middle of the screen with the select tool, where a new shared screen is placed. */
  private static void tapMiddle(AppDriver app) {
    app.click("Выбор");
    app.settle();
    android.view.View decor = app.activity.getWindow().getDecorView();
    float x = decor.getWidth() / 2f, y = decor.getHeight() / 2f;
    long t = android.os.SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    app.settle();
  }

  @Test
  public void sharingMyScreenPutsItOnTheBoardAndStoppingRemovesIt() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    org.robolectric.android.controller.ServiceController<online.rallalia.app.call.ScreenShareService> service = share(app);

    // The foreground notification the service shows while sharing must carry this title and text.
    android.app.Notification shown = shadowOf(service.get()).getLastForegroundNotification();
    assertEquals("Показ экрана", shown.extras.getString(android.app.Notification.EXTRA_TITLE));
    assertEquals("Участники доски видят ваш экран", shown.extras.getString(android.app.Notification.EXTRA_TEXT));
    // Sharing must add exactly one screenshare object to the store and announce it to the
    // participant.
    app.waitUntil(() -> screens(board).size() == 1 && other.got("screen:started", "\"presenterName\":\"Анна\""));
    String id = ((JsonPrimitive) screens(board).get(0).get("rallaliaId")).getContent();
    // A viewer asks for it and gets the (stand-in) offer.
    other.send("screen:watch", "{\"objectId\":\"" + id + "\"}");
    // A screen:watch from a viewer must be answered with a screen:signal offer for that object id.
    app.waitUntil(() -> other.got("screen:signal", id, "\"type\":\"offer\""));

    // Selecting the shared screen brings up its stop action.
    tapMiddle(app);
    app.waitFor("Остановить показ");
    app.click("Остановить показ");
    // Stopping removes the object, tells the participant, hides the stop action and stops the
    // service.
    app.waitUntil(() -> screens(board).isEmpty() && other.got("screen:stopped", id) && !app.texts().contains("Остановить показ"));
    assertEquals("online.rallalia.app.call.ScreenShareService",
        shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void borisScreensAreWatchedWithinTheAllowListAndTheMaximum() throws Exception {
    Board board = board();
    AppDriver app = open(board);
    Participant other = new Participant(backend, boris, board);
    app.waitFor("Участники · 1");
    String sid;
    synchronized (other.frames) {
      // The Socket.IO connect acknowledgement "40{...}" carries the participant's session id.
      String connected = other.frames.stream().filter(f -> f.startsWith("40{")).findFirst().get();
      // Takes the text from just after the 7-character "sid":" to the last quote; for
      // 40{"sid":"abc"} that is abc. This relies on sid being the last field of the frame.
      sid = connected.substring(connected.indexOf("\"sid\":\"") + 7, connected.lastIndexOf('"'));
    }
    // s0 allows the app's user, while s1 allows only the presenter himself.
    String[] allowed = {anna.getId(), boris.getId()};
    for (int i = 0; i < 2; i++) {
      String id = "s" + i;
      // Each screen is stored as a 400 by 300 rect centred on the origin, so tapMiddle() lands on
      // it.
      other.send("object:add", "{\"object\":{\"type\":\"rect\",\"left\":-200,\"top\":-150,\"width\":400,\"height\":300,\"rallaliaId\":\"" + id
          + "\",\"rallaliaType\":\"screenshare\",\"data\":{\"rallaliaType\":\"screenshare\",\"rallaliaId\":\"" + id + "\",\"presenterId\":\"" + boris.getId() + "\"}}}");
      // presenterSid tells the app which socket to send its watch request to, which the later wait
      // checks as "to".
      other.send("screen:started", "{\"objectId\":\"" + id + "\",\"presenterId\":\"" + boris.getId() + "\",\"presenterName\":\"Борис\",\"presenterSid\":\""
          + sid + "\",\"allowUserIds\":[\"" + allowed[i] + "\"]}");
    }
    // Анна may watch s0 and asks Борис for it; s1 is only for Борис himself.
    app.waitUntil(() -> other.got("screen:watch", "\"objectId\":\"s0\"", "\"to\":\"" + sid + "\"") && screens(board).size() == 2);
    // settle() gives any request for s1 time to be sent before checking that none was.
    app.settle();
    assertFalse(other.got("screen:watch", "\"objectId\":\"s1\""));
    // Selecting a screen someone else shows must offer watching, never stopping.
    tapMiddle(app);
    app.waitFor("Смотреть на доске");
    assertFalse(app.texts().contains("Остановить показ"));

    // Two screens are the most: Анна's own share is refused.
    share(app);
    app.waitFor("Сейчас уже показывают максимум экранов");
    // The participant must not receive an announcement of the refused share.
    assertFalse(other.got("screen:started", "\"presenterName\":\"Анна\""));
  }
}
