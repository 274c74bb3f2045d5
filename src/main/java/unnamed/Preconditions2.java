/*
 * Argument checks under this name: a (and fail) throws IllegalArgumentException with the message.
 */
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The same check under the name DeleteSurroundingTextCommand calls. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
