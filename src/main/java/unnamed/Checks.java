/*
 * Argument checks the code calls under this name; checkNotEmpty is play-services' Preconditions
 * check that the Firebase options builder uses for the app id and API key.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    /** Returns value, or throws IllegalArgumentException with message when it is null or empty. */
    public static String checkNotEmpty(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    /** Throws IllegalStateException with message (kotlin's error). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument check: the message, the value and the closing character (kotlin's require). */
    public static void failWithValue(int value, int closing, String message) {
        throw new IllegalArgumentException(message + value + (char) closing);
    }
}
