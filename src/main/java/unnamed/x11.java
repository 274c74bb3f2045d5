/*
 * Compose's precondition failure helper as the copied code calls it: a(message) throws
 * IllegalArgumentException with the message (the library's throwIllegalArgumentException).
 */
package unnamed;

public final class x11 {
    private x11() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
