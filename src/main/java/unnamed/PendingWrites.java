/*
 * The board's offline queue: edits made while the realtime channel is not live, one per object id
 * in the order they were first made (WhiteboardState.sendEvent merges a later write for the same
 * id into the queued one). When the channel is live again the board's canvas:full handler lays the
 * queued edits over the server's snapshot, resends them and clears the queue.
 *
 * The queue is kept on disk per board (files/pending-writes/<boardId>.json), so edits made offline
 * survive closing the board or the app: WhiteboardState creates this on first use, which loads
 * what an earlier session left, and schedule() is called after every change of writes and saves
 * the queue shortly after (several changes in a row are saved once). An empty queue removes the
 * file.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class PendingWrites {
    /** Saves wait this long for further changes. */
    private static final long SAVE_DELAY_MS = 300L;

    public final WhiteboardState board;
    /** Queued edits by object id, oldest first. */
    public final LinkedHashMap<String, PendingWrite> writes = new LinkedHashMap<>();
    public final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable save = this::save;

    public PendingWrites(WhiteboardState board) {
        this.board = board;
        File dir = new File(board.appContext.getFilesDir(), "pending-writes");
        this.file = new File(dir, board.boardId.replaceAll("[^A-Za-z0-9_-]", "_") + ".json");
        load();
    }

    /** The queue changed: saves it soon. */
    public void schedule() {
        main.removeCallbacks(save);
        main.postDelayed(save, SAVE_DELAY_MS);
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonArray entries = JsonUtils.arrayOrNull(Json.Default.parseToJsonElement(text));
            if (entries == null) {
                return;
            }
            for (JsonElement entry : entries) {
                String id = JsonUtils.stringOrNull(JsonUtils.field(entry, "id"));
                String topic = JsonUtils.stringOrNull(JsonUtils.field(entry, "topic"));
                JsonElement payload = JsonUtils.field(entry, "payload");
                if (id != null && topic != null && payload instanceof JsonObject) {
                    writes.put(id, new PendingWrite((JsonObject) payload, topic));
                }
            }
        } catch (IOException | RuntimeException unreadable) {
            // A damaged file loses its edits rather than the board.
            Log.w("PendingWrites", "could not read " + file, unreadable);
        }
    }

    private void save() {
        if (writes.isEmpty()) {
            file.delete();
            return;
        }
        List<JsonElement> entries = new ArrayList<>();
        for (Map.Entry<String, PendingWrite> write : writes.entrySet()) {
            Map<String, JsonElement> entry = new LinkedHashMap<>();
            entry.put("id", JsonElementKt.JsonPrimitive(write.getKey()));
            entry.put("topic", JsonElementKt.JsonPrimitive(write.getValue().topic));
            entry.put("payload", write.getValue().payload);
            entries.add(new JsonObject(entry));
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new JsonArray(entries).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("PendingWrites", "could not save " + file, e);
        }
    }
}
