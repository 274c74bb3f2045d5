/*
 * Null-safe readers over kotlinx JSON values. Each returns null (or the given default) for a
 * missing value, JSON null, or a value of another kind; a number or boolean is never read from a
 * JSON string. Used by the board code to read fabric element properties.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The member key of obj when obj is an object, else null. */
    public static JsonElement field(JsonElement obj, String key) {
        return obj instanceof JsonObject ? ((JsonObject) obj).get(key) : null;
    }

    public static JsonElement getField(JsonElement obj, String key) {
        return field(obj, key);
    }

    public static JsonElement child(JsonElement obj, String key) {
        return field(obj, key);
    }

    public static JsonElement getMember(JsonElement obj, String key) {
        return field(obj, key);
    }

    public static JsonElement get(JsonElement obj, String key) {
        return field(obj, key);
    }

    /** The text of a JSON string (stringOrNull). */
    public static String str(JsonElement element) {
        return stringOrNull(element);
    }

    /**
     * The plain value of element as text: a primitive's content, an object or array as its JSON,
     * null for a missing value or JSON null.
     */
    public static String unwrap(JsonElement element) {
        if (element == null || element instanceof JsonNull) {
            return null;
        }
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).getContent() : element.toString();
    }

    /** The text of a JSON string. */
    public static String stringOrNull(JsonElement element) {
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }

    public static String asString(JsonElement element) {
        return stringOrNull(element);
    }

    /** The value of a JSON number. */
    /** The same as doubleOrNull (LessonsScreen's recordings: started_at, duration_ms). */
    public static Double asDouble(JsonElement element) {
        return doubleOrNull(element);
    }

    public static Double doubleOrNull(JsonElement element) {
        JsonPrimitive primitive = literal(element);
        return primitive == null ? null : JsonElementKt.getDoubleOrNull(primitive);
    }

    public static Number asNumber(JsonElement element) {
        return doubleOrNull(element);
    }

    /** The number under key in obj, or defaultValue. */
    public static double getDouble(JsonElement obj, String key, double defaultValue) {
        Double value = doubleOrNull(field(obj, key));
        return value != null ? value : defaultValue;
    }

    /** The value of a JSON true or false. */
    public static Boolean booleanOrNull(JsonElement element) {
        JsonPrimitive primitive = literal(element);
        return primitive == null ? null : JsonElementKt.getBooleanOrNull(primitive);
    }

    public static Boolean asBoolean(JsonElement element) {
        return booleanOrNull(element);
    }

    public static JsonArray arrayOrNull(JsonElement element) {
        return element instanceof JsonArray ? (JsonArray) element : null;
    }

    public static JsonArray asArray(JsonElement element) {
        return arrayOrNull(element);
    }

    /** element as an unquoted literal (number or boolean), or null. */
    private static JsonPrimitive literal(JsonElement element) {
        if (element instanceof JsonPrimitive && !(element instanceof JsonNull) && !((JsonPrimitive) element).isString()) {
            return (JsonPrimitive) element;
        }
        return null;
    }

    public static JsonObject objectOrNull(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }
}
