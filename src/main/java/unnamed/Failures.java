/*
 * Throws the standard exceptions that require() and check() throw, with the message the caller
 * gives. The callers return right after the call, so each helper always throws.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    /** A failed require(): IllegalArgumentException. */
    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check(): IllegalStateException. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed requirement about a value: the message is the prefix followed by the value. */
    public static void failedFor(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Reached only where an open WebRTC session would be closed (DeferredAction kind 0); the call
     * engine is a stand-in in this build and opens none, so getting here is a bug.
     */
    public static void fail() {
        throw new IllegalStateException("an open WebRTC session: the call engine is a stand-in here");
    }
}
