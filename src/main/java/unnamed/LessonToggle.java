/*
 * The lesson panel's two switches (LessonsScreen kind 3) over the board's lesson: kind 3
 * "Ученики следуют за мной" sends "lesson:update" with followLock, kind 4 "Все могут рисовать" with
 * editAllowed, both set to the switch's new value; the next lesson:state shows it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class LessonToggle implements it0, UnaryCallback {
    public final WhiteboardState board;
    public final byte kind;

    public LessonToggle(WhiteboardState board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        Map<String, JsonElement> payload = new LinkedHashMap<>();
        payload.put(kind == 3 ? "followLock" : "editAllowed", JsonElementKt.JsonPrimitive((Boolean) value));
        EditLog log = board.eventListener;
        if (log != null) {
            log.send(new JsonObject(payload), "lesson:update");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return h(value);
    }
}
