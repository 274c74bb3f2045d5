/*
 * Closes the held socket when the timeout fires, logging close failures instead of letting them
 * escape, and builds timeout exceptions for callers.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutBase {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
            return;
        } catch (Exception e) {
            Level level = Level.WARNING;
            String msg = "Failed to close timed out socket " + socket;
            SocketUtil.LOGGER.log(level, msg, e);
        } catch (AssertionError e2) {
            if (SocketUtil.isAndroidError(e2)) {
                Level level2 = Level.WARNING;
                String msg2 = "Failed to close timed out socket " + socket;
                SocketUtil.LOGGER.log(level2, msg2, e2);
                return;
            }
            throw e2;
        }
    }

    /**
     * Always returns a new SocketTimeoutException with the message "timeout". The given exception
     * becomes its cause only when non-null, so a null argument yields an exception with no cause.
     */
    public final IOException wrapTimeout(IOException ioException) {
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        if (ioException != null) {
            timeout.initCause(ioException);
        }
        return timeout;
    }
}
