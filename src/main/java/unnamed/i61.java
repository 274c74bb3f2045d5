/*
 * JSON value factories under the shrunk name i61 (kotlinx's JsonElementKt): a makes a JSON
 * boolean, b a number, c a string (the JsonPrimitive functions). CanvasShapes calls the same class
 * JsonElementKt (a subclass that adds nothing).
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public class i61 {
    public static JsonPrimitive a(Boolean value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive b(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive c(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
