/*
 * Set helpers the code calls under this name; each is kotlin's ArraysKt / SetsKt function.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class SetUtils {
    private SetUtils() {
    }

    /** The elements as a set in array order, duplicates dropped. */
    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
