/*
 * Failure helpers the code calls under this name. reportError is a failed precondition: it throws
 * IllegalStateException with the message.
 */
package unnamed;

import android.util.Log;

public class Log2 {
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        Log.w("Log2", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
