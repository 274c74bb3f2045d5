/*
 * String search helpers the code calls under this name; each is kotlin's StringsKt function.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {
    }

    /** Index of the first occurrence of part in text at or after start, or -1. */
    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, start, ignoreCase);
    }
}
