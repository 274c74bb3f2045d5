/*
 * Okio's socket helpers as the copied TimeoutSocketCloser calls them: the "okio.Okio" logger and
 * the check for Android's AssertionError from a socket close (getsockname failed).
 */
package unnamed;

import java.util.logging.Logger;

public final class SocketUtil {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    private SocketUtil() {
    }

    public static boolean isAndroidError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
