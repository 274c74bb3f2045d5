/*
 * JSON values for the lesson events LessonComposeUtils sends (kotlinx JsonPrimitive): numbers,
 * booleans and strings.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Gives Java callers kotlinx JsonPrimitive values through the library's JsonPrimitive factory
 * overloads: numbers (a Number, or a double or float boxed to one) and booleans become unquoted
 * literals, and text becomes a quoted JSON string. The private constructor keeps the class from
 * being instantiated.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonPrimitive number(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive number(double value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive number(float value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive bool(boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive string(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
