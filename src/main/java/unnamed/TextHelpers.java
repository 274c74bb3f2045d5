/*
 * String joining as the shrunk code calls it: concat(a, b) is a + b.
 */
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
