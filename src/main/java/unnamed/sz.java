/*
 * List helpers under the shrunk name sz: b0 is kotlin's joinToString (separator, prefix, postfix,
 * transform; mask bits 0-2 leave the first three at ", ", "" and ""), as the lesson panel joins a
 * group's members into one line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class sz {
    private sz() {
    }

    public static String b0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder text = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                text.append((mask & 1) != 0 ? ", " : separator);
            }
            text.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return text.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
