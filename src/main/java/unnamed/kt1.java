/* String helpers under the shrunk name kt1: g joins two strings (the lesson panel's "✋ " + name). */
package unnamed;

public final class kt1 {
    private kt1() {
    }

    public static String g(String first, String second) {
        return first + second;
    }
}
