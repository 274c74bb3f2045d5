/*
 * Text indentation helpers the code calls under this name (kotlin's StringsKt, Indent.kt):
 * trimMargin drops the blank first and last lines and, on every line, the blanks up to and
 * including the '|' margin.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringIndent {
    private StringIndent() {
    }

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
