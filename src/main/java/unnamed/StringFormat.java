/*
 * Helpers on JSON element properties: fieldEquals (also called hasValue) tells whether a member of
 * an object is the JSON string value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class StringFormat {
    private StringFormat() {
    }

    /** True when obj is an object whose member key is the string value. */
    public static boolean fieldEquals(JsonElement obj, String key, String value) {
        return Intrinsics.areEqual(JsonUtils.stringOrNull(JsonUtils.field(obj, key)), value);
    }

    public static boolean hasValue(JsonElement obj, String key, String value) {
        return fieldEquals(obj, key, value);
    }
}
