/*
 * String helpers the code calls under this name; each one is kotlin's StringsKt function.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    /** text without leading and trailing whitespace (DispatchTask kind 8, the clipboard text). */
    public static CharSequence trimText(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** text without prefix when it starts with it, else text itself. */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    /** True when text holds other; ignoreCase as in kotlin's contains. */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains((CharSequence) text, (CharSequence) other, ignoreCase);
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The only character of text, or null when text is not one character long. */
    public static Character singleCharOrNull(CharSequence text) {
        return StringsKt.singleOrNull(text);
    }

    public static boolean endsWith(CharSequence text, CharSequence suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** The parts of text between the delimiters. */
    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** text without its leading and trailing whitespace. */
    public static CharSequence strip(String text) {
        return StringsKt.trim(text);
    }

    /** The index of the first c in text from start on, or -1 (mask: the defaulted arguments). */
    public static int indexOf(String text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, start, false);
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** text without its first n characters. */
    public static String dropPrefix(String text, int n) {
        return StringsKt.drop(text, n);
    }

    /** text without its leading and trailing whitespace (what a typed poll question keeps). */
    public static CharSequence normalize(String text) {
        return StringsKt.trim(text);
    }

    /** The first n characters of text, or all of it when shorter (a poll option's limit). */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }
}
