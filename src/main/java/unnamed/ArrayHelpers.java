/*
 * Array helpers the code calls under this name; each is kotlin's ArraysKt function.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** A view of the array as an Iterable. */
    public static <T> Iterable<T> asIterable(T[] array) {
        return ArraysKt.asIterable(array);
    }
}
