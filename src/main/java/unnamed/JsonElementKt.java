/*
 * The name CanvasShapes calls the JSON value factories i61 by (kotlinx's JsonElementKt, whose
 * JsonPrimitive functions they are): the same statics a, b, c. Files that need the real class
 * import kotlinx.serialization.json.JsonElementKt.
 */
package unnamed;

public final class JsonElementKt extends i61 {
    private JsonElementKt() {
    }
}
