/*
 * Collection helpers the code calls under this name; each one is kotlin's CollectionsKt function.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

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

    /** The size of a Collection, or defaultSize for any other Iterable. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** A list of the one element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A list of the elements given one by one (TextCommentAction's comment marker parts). */
    @SafeVarargs
    public static <T> List<T> listOf(T first, T second, T... rest) {
        List<T> list = new java.util.ArrayList<>(CollectionsKt.listOf(first, second));
        list.addAll(java.util.Arrays.asList(rest));
        return list;
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> ArrayList<T> mutableListOf(T[] items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The array as a fixed-size list backed by it. */
    public static <T> List<T> asList(T[] items) {
        return java.util.Arrays.asList(items);
    }

    /** A horizontal line between sections (material3 HorizontalDivider); thickness and colour stay the theme's. */
    public static void divider(Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        SettingsCalls.divider(modifier, composer, 0);
    }

    /** The same divider without a default mask (the toolbar's upright dividers, sized by the modifier). */
    public static void divider(Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed) {
        ToolbarCalls.verticalDivider(modifier, composer, 0);
    }

    /** The list a buildList block filled (kotlin's build of the builder), read-only. */
    public static <T> List<T> listOf(List<T> builder) {
        return java.util.Collections.unmodifiableList(builder);
    }
}
