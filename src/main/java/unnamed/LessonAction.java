/*
 * A lesson button's action over the board's WhiteboardState, picked by kind. Kind 2 (the only one
 * called: the hand button of a view-only student, ComposableSlideLambda kind 16) raises the user's
 * hand, or lowers it when it is raised: it sends "lesson:hand" with raised true or false, and the
 * next lesson:state lists the user in hands or not (the button then reads "Опустить руку" or
 * "Поднять руку"). The lesson panel's buttons (LessonsScreen kind 3): kind 1 "Начать урок" sends
 * "lesson:update" with active true, kind 0 "Записать урок" sends "rec:start" (the counterpart of
 * CallAction's "rec:stop"); the next lesson:state / rec:state shows the result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class LessonAction implements xs0 {
    public final WhiteboardState state;
    public final byte kind;

    public LessonAction(WhiteboardState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) {
            WhiteboardState.Companion.updateObjectData(state, "rec:start");
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            Map<String, JsonElement> start = new LinkedHashMap<>();
            start.put("active", JsonElementKt.JsonPrimitive(true));
            EditLog startLog = state.eventListener;
            if (startLog != null) {
                startLog.send(new JsonObject(start), "lesson:update");
            }
            return Unit.INSTANCE;
        }
        Map<String, JsonElement> payload = new LinkedHashMap<>();
        payload.put("raised", JsonElementKt.JsonPrimitive(!LessonComposeUtils.isCurrentUserListed(state)));
        EditLog log = state.eventListener;
        if (log != null) {
            log.send(new JsonObject(payload), "lesson:hand");
        }
        return Unit.INSTANCE;
    }
}
