/*
 * Failure helpers the code calls under this name. reportError is a failed precondition: it throws
 * IllegalStateException with the message; reportNull, reportIllegalState and reportUnexpected
 * throw the matching exception.
 */
package unnamed;

import android.util.Log;

public class Log2 {
    /**
     * The kind of a Log2 made with new: kind 2 stands for a spaced arrangement's alignment lambda
     * (new gf(space, new Log2((byte) 2)), which gf makes itself).
     */
    public final byte kind;

    public Log2() {
        this((byte) 0);
    }

    public Log2(byte kind) {
        this.kind = kind;
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        Log.w("Log2", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A value that must not be null was null (the copied data transport code's builders). */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** A failed state check (kotlin's error / IllegalStateException with the message). */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An unexpected value: the message followed by the value (ProfileInstallHelper's reused snapshot). */
    public static void reportUnexpected(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
