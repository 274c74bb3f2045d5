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
}
