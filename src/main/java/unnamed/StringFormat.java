/*
 * Helpers on JSON element properties: fieldEquals (also called hasValue) tells whether a member of
 * an object is the JSON string value. builderOf and startBuilder start a StringBuilder with the
 * given parts appended in order (the shrunk form of a string template).
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class StringFormat {
    private StringFormat() {
    }

    /** One step of a hash: the boolean's hash added, then multiplied (kotlin's generated hashCode, e.g. ElementKey's). */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** True when obj is an object whose member key is the string value. */
    public static boolean fieldEquals(JsonElement obj, String key, String value) {
        return Intrinsics.areEqual(JsonUtils.stringOrNull(JsonUtils.field(obj, key)), value);
    }

    public static boolean hasValue(JsonElement obj, String key, String value) {
        return fieldEquals(obj, key, value);
    }

    /** A StringBuilder holding the five parts in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** A StringBuilder holding the five parts in order; floats are written as String.valueOf does. */
    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The Russian key text looked up in the app's strings (Res.c); ScreenShareService's labels. */
    public static String localize(String key) {
        return Res.c(key);
    }

    /**
     * Puts value as a JSON string under key (a JSON object's map being built; CallAction) and
     * returns what the key held before.
     */
    public static Object putString(String value, Map map, String key) {
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** Sets a layout node's composite key hash as an int (Updater.set with an int value). */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer same) {
        v32.r(hash, composer, setter, same);
    }

    /** A new path that starts at (x, y), as PathCommands (BoardActionRenderer's play icon). */
    public static PathCommands create(float x, float y) {
        PathCommands path = new PathCommands((byte) 1);
        path.moveTo(x, y);
        return path;
    }

    /** A new path that starts at (x, y). */
    public static PathBuilder pathMovedTo(float x, float y) {
        return Paths.startAt(x, y);
    }

    /** The five strings joined (MathJaxTask's script call). */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The three parts joined. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** One step of a hash over a long (the copied Shadow's hashCode): (hash + hash(value)) * multiplier. */
    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The five parts joined (a data class's toString, e.g. DeleteSurroundingTextCommand's). */
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** text followed by the number. */
    public static String append(String text, int number) {
        return text + number;
    }

    /** The five parts joined, e.g. "(", 1, ", ", -1, ")" gives "(1, -1)". */
    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** The error of an encoder that has no encoder for the value's type (Firebase encoders). */
    public static RuntimeException error(Object value) {
        return new com.google.firebase.encoders.EncodingException(
                "Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /** One step of a hash: the text's hash added, then multiplied (kotlin's generated hashCode). */
    public static int mixHash(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** One step of a hash: the long's hash added, then multiplied (kotlin's generated hashCode). */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
