/*
 * Collection helpers the code calls under this name (kotlin's CollectionsKt).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** The size of items when it is a collection, else defaultSize (a capacity for a copy). */
    public static int boundedSize(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
