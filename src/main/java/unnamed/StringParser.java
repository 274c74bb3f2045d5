/*
 * String helpers the code calls under this name; each is kotlin's StringsKt function.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringParser {
    private StringParser() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether text has prefix at index start. */
    public static boolean startsWith(String text, String prefix, int start, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, start, ignoreCase);
    }
}
