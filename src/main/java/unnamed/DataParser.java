/*
 * Null-safe readers of kotlinx JSON under the name the code gives them (CallManager,
 * BoardEventHandler, ...): get reads a member of an object, asString the text of a JSON string.
 * Each answers null for a missing member, JsonNull or a value of another kind. They are
 * JsonUtils's readers.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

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

    /** The text of a JSON string, else null. */
    public static String string(JsonElement element) {
        return JsonUtils.stringOrNull(element);
    }

    /** The value of a JSON number, else null. */
    public static Double number(JsonElement element) {
        return JsonUtils.doubleOrNull(element);
    }

    /** The value of a JSON true or false, else null. */
    public static Boolean bool(JsonElement element) {
        return JsonUtils.booleanOrNull(element);
    }

    /** element when it is a JSON array, else null. */
    public static JsonArray array(JsonElement element) {
        return JsonUtils.arrayOrNull(element);
    }

    /** element when it is a JSON object, else null. */
    public static JsonObject object(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    /** The number under key in obj, or defaultValue. */
    public static double getDouble(JsonElement obj, String key, double defaultValue) {
        return JsonUtils.getDouble(obj, key, defaultValue);
    }

    /** The number under key in obj; IllegalArgumentException when it is missing or not a number. */
    public static double requireDouble(JsonElement obj, String key) {
        Double value = JsonUtils.doubleOrNull(JsonUtils.field(obj, key));
        if (value == null) {
            throw new IllegalArgumentException("no number under " + key);
        }
        return value;
    }

    /** The member key of obj when obj is a JSON object, else null (as get). */
    public static JsonElement child(JsonElement obj, String key) {
        return JsonUtils.field(obj, key);
    }

    /** The value of a JSON true or false, else null (as bool). */
    public static Boolean asBoolean(JsonElement element) {
        return JsonUtils.booleanOrNull(element);
    }

    /** The value of a JSON number, else null (as number). */
    public static Double asDouble(JsonElement element) {
        return JsonUtils.doubleOrNull(element);
    }

    /** element when it is a JSON array, else null (as array). */
    public static JsonArray asArray(JsonElement element) {
        return JsonUtils.arrayOrNull(element);
    }

    /** element when it is a JSON object, else null (as object). */
    public static JsonObject asObject(JsonElement element) {
        return object(element);
    }
}
