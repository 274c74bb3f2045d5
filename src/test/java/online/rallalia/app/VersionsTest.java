package online.rallalia.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.json.JsonPrimitive;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CanvasShapes;

/** The board's versions ("Ещё" → "Версии доски"): the list, saving a named version, restoring one. */
@RunWith(RobolectricTestRunner.class)
public class VersionsTest {
  @Rule public Backend backend = new Backend();

  /** Starts the app signed in as who on the board's link and opens "Версии доски" from "Ещё". */
  private AppDriver openVersions(User who, Board board) throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(who)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    // The link's board opens over the home screen, whose list also shows the title (with an "Ещё"
    // per board) until it leaves with the crossfade.
    app.waitUntil(() -> app.texts().contains(board.getTitle()) && !app.texts().contains("Загрузка доски…")
        && !app.texts().contains("Открыть по ссылке"));
    app.openMenu("Ещё", "Версии доски");
    app.click("Версии доски");
    return app;
  }

  @Test
  public void savesANamedVersionAndRestoresIt() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(
        CanvasShapes.buildStickyNote(0, 0, 160, "#FFF59D", "Задача", "s1")), null, null);
    AppDriver app = openVersions(anna, board);
    // The list is loaded as the dialog opens.
    app.waitFor("Версий пока нет");
    app.type("Название (необязательно)", "Первая");
    app.click("Сохранить");
    app.waitUntil(() -> board.getSnapshots().size() == 1 && app.texts().contains(board.getSnapshots().get(0).getCreatedAt()));
    assertEquals("Первая", board.getSnapshots().get(0).getName());
    // The board changes; the version brings the sticky note back, the current state kept as a version first.
    board.getObjects().clear();
    app.click("Первая");
    app.waitFor("Вернуть эту версию?");
    app.click("OK");
    app.waitUntil(() -> board.getObjects().size() == 1 && board.getSnapshots().size() == 2 && !app.texts().contains("Версии доски"));
    assertEquals("s1", ((JsonPrimitive) board.getObjects().get(0).get("rallaliaId")).getContent());
    assertEquals(Collections.emptyList(), board.getSnapshots().get(1).getObjects());
  }

  @Test
  public void aFailedSaveShowsTheServersMessage() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "План", null, null, Arrays.asList(), null, null);
    AppDriver app = openVersions(anna, board);
    app.waitFor("Версий пока нет");
    // The board is gone on the server meanwhile: the save fails and the dialog says why.
    backend.stub.getStore().getBoards().remove(board.getId());
    app.click("Сохранить");
    app.waitFor("Доска не найдена");
    assertEquals(0, board.getSnapshots().size());
  }
}
