/*
 * Checks of the copied library code: warn reports a broken precondition as the library does
 * (checkPrecondition), with an IllegalStateException carrying the message.
 */
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
