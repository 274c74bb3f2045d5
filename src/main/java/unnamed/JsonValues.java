/*
 * Null-safe readers over kotlinx JSON values: asDouble and asString give the value of a primitive
 * (null for JsonNull, a missing value or another kind of element, or a non-number for asDouble),
 * and child gives a member of an object (null when the element is not an object).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValues {
    private JsonValues() {
    }

    public static Double asDouble(JsonElement element) {
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull) {
            return null;
        }
        return JsonElementKt.getDoubleOrNull((JsonPrimitive) element);
    }

    public static String asString(JsonElement element) {
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull) {
            return null;
        }
        return ((JsonPrimitive) element).getContent();
    }

    public static JsonElement child(JsonElement element, String key) {
        return element instanceof JsonObject ? ((JsonObject) element).get(key) : null;
    }
}
