/*
 * Sets a layout node's composite key hash as ComposeContentPanel calls it (the same as
 * ComposeMeasure.r), and ends a toString (EncodingName).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Outlines {
    private Outlines() {
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Function2 setter,
            androidx.compose.runtime.Composer same) {
        ComposeMeasure.r(hash, composer, setter, same);
    }

    /** Appends value and end to builder and returns its text. */
    public static String appendClosing(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
