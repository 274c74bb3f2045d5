/*
 * Array helpers the code calls under this name (kotlin's ArraysKt).
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The bytes as text joined by separator (DataStore's entry lines); transform and mask are the defaults. */
    public static String joinToString(byte[] array, String separator, Object transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }

    /** A list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** A list of the elements, in order (listOf). */
    public static <T> List<T> x(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A list of one element (listOf). */
    public static <T> List<T> w(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The size of a collection, or defaultSize for another iterable (collectionSizeOrDefault). */
    public static int n(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** The distinct elements in their order (setOf). */
    public static <T> java.util.Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
