/*
 * Makes the JSON values stored in fabric element properties (kotlinx JsonPrimitive) from strings,
 * numbers and booleans.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Turns Java strings, numbers and booleans into kotlinx JsonPrimitive values for element
 * properties, with each helper a direct call to JsonElementKt.JsonPrimitive.
 */
public final class FabricValues {
    private FabricValues() {
    }

    public static JsonPrimitive ofString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofNumber(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /**
     * This is the same conversion as ofNumber. The of overloads are chosen by the argument's
     * static type, so a bare null argument would not compile.
     */
    public static JsonPrimitive of(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
