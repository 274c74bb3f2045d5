/*
 * Collection helpers the code calls under this name; each is kotlin's CollectionsKt function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A new list of first's items followed by second's (kotlin's plus). */
    public static <T> ArrayList<T> concat(List<? extends T> first, List<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** The distinct items in their first order (kotlin's toMutableSet, a LinkedHashSet). */
    public static <T> Set<T> toOrderedSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** The first element, or null for an empty list. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** All elements but the first. */
    public static <T> List<T> tail(List<? extends T> list) {
        return CollectionsKt.drop(list, 1);
    }

    public static double[] toDoubleArray(Collection<Double> values) {
        return CollectionsKt.toDoubleArray(values);
    }

    public static float[] toFloatArray(Collection<Float> values) {
        return CollectionsKt.toFloatArray(values);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** The first element, or null for an empty list. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The last element, or null for an empty list. */
    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> Iterable<T> asIterable(Collection<T> items) {
        return items;
    }

    /** A new list with the elements in reverse order. */
    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list with the same elements, to change (toMutableList). */
    public static ArrayList mutableCopy(Collection items) {
        return new ArrayList(items);
    }

    /** A new list with the elements in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** A new set with the elements in iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** The distinct items in their first order (kotlin's toMutableSet). */
    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** The first count items. */
    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        return CollectionsKt.take(items, count);
    }

    /** The items joined into one text (kotlin's joinToString); a set bit of mask gives that
     *  argument its default: 1 separator ", ", 2 prefix "", 4 postfix "", 8 transform none. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 8) != 0 ? null : transform);
    }

    /** The index in the list of element index of its reversed view (kotlin's reverseElementIndex). */
    public static int toElementIndex(int index, java.util.List<?> list) {
        int last = list.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** The position in the list of position index of its reversed view (kotlin's reversePositionIndex). */
    public static int toInsertIndex(int index, java.util.List<?> list) {
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
