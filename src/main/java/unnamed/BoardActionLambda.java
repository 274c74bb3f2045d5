/*
 * The lesson panel's "Закончить урок" (LessonsScreen kind 3): sends "lesson:update" with active
 * false, then closes the panel (onClose).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class BoardActionLambda implements xs0 {
    public final WhiteboardState board;
    public final xs0 onClose;

    public BoardActionLambda(WhiteboardState board, xs0 onClose) {
        this.board = board;
        this.onClose = onClose;
    }

    @Override
    public Object a() {
        Map<String, JsonElement> payload = new LinkedHashMap<>();
        payload.put("active", JsonElementKt.JsonPrimitive(false));
        EditLog log = board.eventListener;
        if (log != null) {
            log.send(new JsonObject(payload), "lesson:update");
        }
        onClose.a();
        return Unit.INSTANCE;
    }
}
