/*
 * Collection helpers (kotlin CollectionsKt): collectionSizeOrDefault is the size of a collection,
 * or the default for any other iterable, used as a starting capacity.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
