/*
 * Null-safe readers of kotlinx JSON under the name the code gives them (CallManager,
 * BoardEventHandler, ...): get reads a member of an object, asString the text of a JSON string.
 * Each answers null for a missing member, JsonNull or a value of another kind. They are
 * JsonUtils's readers.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class DataParser {
    private DataParser() {
    }

    /** Member key of obj when obj is a JSON object, else null. */
    public static JsonElement get(JsonElement obj, String key) {
        return JsonUtils.field(obj, key);
    }

    /** The text of a JSON string, else null. */
    public static String asString(JsonElement element) {
        return JsonUtils.stringOrNull(element);
    }
}
