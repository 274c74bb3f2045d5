package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.annotation.GraphicsMode;

/**
 * Inserting content from the board's toolbar (ToolbarContent's tool menus): J73 video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InsertTest {
  @Rule public Backend backend = new Backend();

  /** A board of Анна's with these objects, opened on its link, signed in as Анна, loaded. */
  private AppDriver open(List<JsonObject> objects) throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, objects, null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitUntil(() -> app.texts().contains("Черновик") && !app.texts().contains("Загрузка доски…") && app.texts().contains("Отменить"));
    return app;
  }

  private Board board() {
    return backend.stub.getStore().board(unnamed.NotificationPermission.openBoardId);
  }

  private static String dataField(JsonObject object, String key) {
    return ((JsonPrimitive) ((JsonObject) object.get("data")).get(key)).getContent();
  }

  @Test
  public void theVideoToolAddsYouTubeAndRutubePlayersAndRefusesOtherLinks() throws Exception {
    AppDriver app = open(Collections.emptyList());
    app.click("Видео");
    app.type("Видео YouTube / RUTUBE", "https://example.com/watch?v=dQw4w9WgXcQ");
    app.click("Добавить");
    app.settle();
    assertTrue(app.texts().contains("Видео YouTube / RUTUBE"));
    assertEquals(0, board().getObjects().size());
    app.type("Видео YouTube / RUTUBE", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
    app.click("Добавить");
    app.waitUntil(() -> board().getObjects().size() == 1 && !app.texts().contains("Видео YouTube / RUTUBE"));
    app.click("Видео");
    app.type("Видео YouTube / RUTUBE", "https://rutube.ru/video/c6cc4d620b1d4338901770a44b3e82f4/");
    app.click("Добавить");
    app.waitUntil(() -> board().getObjects().size() == 2 && !app.texts().contains("Видео YouTube / RUTUBE"));
    List<String> got = new ArrayList<>();
    for (JsonObject o : board().getObjects()) got.add(dataField(o, "provider") + ":" + dataField(o, "videoId"));
    assertEquals(List.of("youtube:dQw4w9WgXcQ", "rutube:c6cc4d620b1d4338901770a44b3e82f4"), got);
  }
}
