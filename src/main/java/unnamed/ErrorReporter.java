/*
 * Throw helpers the code calls under this name.
 */
package unnamed;

import java.util.NoSuchElementException;

public class ErrorReporter {
    /** An iterator was read past its end. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A when over the kinds of a sealed type met a kind it has no branch for. */
    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The properties a builder lacks, reported under the prefix; the builder then gives null. */
    public static void appendMissing(StringBuilder missing, String prefix) {
        android.util.Log.w("ErrorReporter", prefix + missing);
    }

    /** An iterator was read past its end. */
    public static void fail() {
        throw new NoSuchElementException();
    }
}
