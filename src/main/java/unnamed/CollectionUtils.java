/*
 * Collection helpers (kotlin CollectionsKt): collectionSizeOrDefault is the size of a collection,
 * or the default for any other iterable, used as a starting capacity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** A new list of the first collection's elements followed by the other's (plus). */
    public static ArrayList f0(Collection first, Iterable other) {
        ArrayList list = new ArrayList(first);
        for (Object element : other) {
            list.add(element);
        }
        return list;
    }
}
