/*
 * String replacing under the shrunk name kr2 (kotlin's StringsKt.replace): A replaces a char, B a
 * string, every occurrence.
 */
package unnamed;

public final class kr2 {
    private kr2() {
    }

    public static String A(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String B(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
