/*
 * Argument checks under this name: a throws IllegalArgumentException with the message.
 */
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
