/*
 * List helpers the code calls under this name; each is kotlin's CollectionsKt function.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** A one-element immutable list. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The size of a collection, or the given default for other iterables (a capacity hint). */
    public static int sizeOr(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
