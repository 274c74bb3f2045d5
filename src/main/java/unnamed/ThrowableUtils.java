/*
 * Throwable helpers: addSuppressed attaches a second exception to the one being thrown (kotlin's
 * addSuppressed). Used where a completion handler fails while a flow already failed.
 */
package unnamed;

import kotlin.ExceptionsKt;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        ExceptionsKt.addSuppressed(thrown, suppressed);
    }
}
