/*
 * String helpers (kotlin StringsKt): startsWith with an ignore-case flag.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    /** The text without white space at its start and end (kotlin's trim). */
    public static CharSequence h0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
