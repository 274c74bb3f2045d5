/*
 * List helpers the code calls under this name; each is kotlin's CollectionsKt function.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Adds every element of items to target; true when target changed. */
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    /** The elements that are not null, in order (listOfNotNull). */
    public static <T> List<T> toList(T[] items) {
        return CollectionsKt.listOfNotNull(items);
    }
}
