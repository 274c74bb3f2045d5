/*
 * List helpers the code calls under this name; each is kotlin's CollectionsKt function.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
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

    /** Removes and returns the last element, or null for an empty list. */
    public static <T> T removeLastOrNull(List<T> list) {
        return CollectionsKt.removeLastOrNull(list);
    }

    /** Removes the elements the predicate accepts; true when any was removed (removeAll). */
    public static <T> boolean removeIf(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
