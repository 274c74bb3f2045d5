/*
 * Static helpers the code calls under this name. objectId reads the id of the object an event
 * payload is about, in the order WhiteboardState.sendEvent reads it: payload.id, then
 * object.rallaliaId, then object.data.rallaliaId (null when none). parseColor is the board's
 * colour reader (AppParcelUtils.parseColor). invalidate is the semantics invalidation of the
 * focus node copied in BoardEventHandler kind 2; that node has no semantics here, so it does
 * nothing. clamp is kotlin's coerceIn.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.json.JsonElement;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** value kept within min..max (kotlin's coerceIn; ProfileInstallHelper.moveItem). */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static String objectId(JsonElement payload) {
        String id = JsonUtils.stringOrNull(JsonUtils.field(payload, "id"));
        if (id != null) {
            return id;
        }
        JsonElement object = JsonUtils.field(payload, "object");
        id = JsonUtils.stringOrNull(JsonUtils.field(object, "rallaliaId"));
        if (id != null) {
            return id;
        }
        return JsonUtils.stringOrNull(JsonUtils.field(JsonUtils.field(object, "data"), "rallaliaId"));
    }

    public static Integer parseColor(JsonElement value) {
        return AppParcelUtils.parseColor(value);
    }

    public static void invalidate(InteractiveBoardState node) {
    }
}
