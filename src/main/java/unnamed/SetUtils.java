/*
 * Set helpers the code calls under this name; each is kotlin's ArraysKt / SetsKt function.
 * emptySet is an empty layer set of the GraphicsLayer copy.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class SetUtils {
    /** An empty layer set (the GraphicsLayer copy reads it before it makes its pending set). */
    public static final ObjectIdentitySet emptySet = new ObjectIdentitySet();

    private SetUtils() {
    }

    /** The elements as a set in array order, duplicates dropped. */
    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
