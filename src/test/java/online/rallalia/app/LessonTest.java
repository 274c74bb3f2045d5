package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
 * Lessons on a class board (J93–J101): Анна teaches her class's board through the app, Борис and
 * Вера are students on the realtime channel; or Борис follows the lesson in the app while Анна
 * teaches over the channel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonTest {
  @Rule public Backend backend = new Backend();

  private User anna;
  private User boris;
  private User vera;

  /** Анна's board "Математика", given to her class of Борис and Вера. */
  private Board classBoard() {
    Store store = backend.stub.getStore();
    anna = store.addUser("anna@example.com", "Анна", "secret1");
    boris = store.addUser("boris@example.com", "Борис", "secret1");
    vera = store.addUser("vera@example.com", "Вера", "secret1");
    Board board = store.addBoard(anna, "Математика", null, null, Collections.emptyList(), null, null);
    SchoolClass c = new SchoolClass(Store.Companion.newId(), "7А", "ABC234", anna.getId());
    c.getStudents().add(boris.getId());
    c.getStudents().add(vera.getId());
    c.getBoards().add(board.getId());
    store.getClasses().put(c.getId(), c);
    return board;
  }

  /** Starts the app signed in as who on the board's link and waits for the board. */
  private AppDriver open(User who, Board board) throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitFor(board.getTitle());
    app.waitUntil(() -> !app.texts().contains("Загрузка доски…") && app.texts().contains("Никого нет"));
    return app;
  }

  /** Анна opens the lesson panel and starts the lesson; the students hear it. */
  private void startLesson(AppDriver app, Participant... students) throws Exception {
    app.click("Урок");
    app.click("\uD83C\uDF93 Начать урок");
    app.waitUntil(() -> app.texts().contains("Ученики следуют за мной"));
    for (Participant p : students) app.waitUntil(() -> p.got("lesson:state", "\"active\":true"));
  }

  /** A participant on the board's realtime channel, as the app speaks it; keeps the frames it gets. */
  private final class Participant {
    final List<String> frames = Collections.synchronizedList(new ArrayList<>());
    final okhttp3.WebSocket socket;

    Participant(User who, Board board) {
      String token = backend.stub.getStore().newSession(who);
      socket = new okhttp3.OkHttpClient().newWebSocket(
          new okhttp3.Request.Builder().url(backend.url().replace("http://", "ws://") + "/socket.io/?EIO=4&transport=websocket").build(),
          new okhttp3.WebSocketListener() {
            @Override public void onMessage(okhttp3.WebSocket socket, String text) {
              frames.add(text);
              if (text.startsWith("0")) socket.send("40{\"token\":\"" + token + "\"}");
              if (text.startsWith("40")) socket.send("42[\"board:join\",{\"boardId\":\"" + board.getId() + "\"}]");
            }
          });
    }

    void send(String event, String payload) {
      socket.send("42[\"" + event + "\"," + payload + "]");
    }

    /** Whether a frame of the event came whose text holds every part. */
    boolean got(String event, String... parts) {
      synchronized (frames) {
        next:
        for (String f : frames) {
          if (!f.startsWith("42[\"" + event + "\"")) continue;
          for (String part : parts) if (!f.contains(part)) continue next;
          return true;
        }
      }
      return false;
    }
  }

  /** The compose roots of every window, topmost last. */
  @SuppressWarnings("unchecked")
  private static List<ViewRootForTest> roots() throws Exception {
    List<ViewRootForTest> out = new ArrayList<>();
    Class<?> global = Class.forName("android.view.WindowManagerGlobal");
    Object instance = global.getMethod("getInstance").invoke(null);
    java.lang.reflect.Field views = global.getDeclaredField("mViews");
    views.setAccessible(true);
    for (View v : new ArrayList<>((List<View>) views.get(instance))) {
      ViewRootForTest r = root(v);
      if (r != null) out.add(r);
    }
    return out;
  }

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
    List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    return text == null || text.isEmpty() ? null : text.get(0).getText();
  }

  /** The clickable node in the row (a node with a child text label) beside the label. */
  private static SemanticsNode beside(SemanticsNode node, String label) {
    boolean labelled = false;
    for (SemanticsNode child : node.getChildren()) if (label.equals(text(child))) labelled = true;
    for (SemanticsNode child : node.getChildren()) {
      if (labelled && child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return child;
      SemanticsNode inner = beside(child, label);
      if (inner != null) return inner;
    }
    return null;
  }

  /** Clicks the switch or button in the row of the label (the topmost window's). */
  private static void clickBeside(AppDriver app, String label) throws Exception {
    List<ViewRootForTest> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      SemanticsNode found = beside(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
      if (found != null) {
        AccessibilityAction<Function0<Boolean>> action = found.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        app.settle();
        return;
      }
    }
    throw new AssertionError("nothing clickable beside " + label + ": " + app.texts());
  }

  @Test
  public void theTeacherStartsALesson() throws Exception {
    Board board = classBoard();
    AppDriver app = open(anna, board);
    Participant student = new Participant(boris, board);
    app.waitFor("Участники · 1");
    app.click("Урок");
    app.waitFor("Ученики будут видеть то же, что и вы, и рисовать только с вашего разрешения. Они могут поднять руку.");
    app.click("\uD83C\uDF93 Начать урок");
    app.waitUntil(() -> app.texts().contains("Ученики следуют за мной") && app.texts().contains("Все могут рисовать")
        && student.got("lesson:state", "\"active\":true", "\"teacherId\":\"" + anna.getId() + "\"", "\"teacherName\":\"Анна\""));
  }
}
