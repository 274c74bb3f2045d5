/*
 * Collection helpers the code calls under this name; each one is kotlin's CollectionsKt function.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import androidx.collection.SparseArrayCompat;

public final class Collections2 {
    private Collections2() {
    }

    /** The size of a Collection, or defaultSize for any other Iterable. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    /** The value stored under key, or null. */
    public static <T> T getNode(SparseArrayCompat<T> nodes, int key) {
        return nodes.get(key);
    }
}
