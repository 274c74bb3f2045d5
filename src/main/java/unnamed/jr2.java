/*
 * Number parsing under the shrunk name jr2: t is kotlin's String.toDoubleOrNull.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class jr2 {
    private jr2() {
    }

    public static Double t(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
