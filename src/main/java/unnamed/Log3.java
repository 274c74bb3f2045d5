/*
 * Log and throw helpers the code calls under this name.
 */
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

public class Log3 {
    public static void error(String message) {
        Log.e("Log3", String.valueOf(message));
    }

    /** A first or last element was asked of an empty sequence. */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Reached only where an open WebRTC object (a peer connection or a local media track) would be
     * released; the call engine is a stand-in in this build and opens none, so getting here is a
     * bug.
     */
    public static void report() {
        throw new IllegalStateException("an open WebRTC object: the call engine is a stand-in here");
    }
}
