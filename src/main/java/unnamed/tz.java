/*
 * List helpers under the shrunk name tz (kotlin's CollectionsKt, a merged static holder): x is
 * listOf(array), w listOf(one element), n collectionSizeOrDefault, H throwIndexOverflow, A
 * mutableListOf(array); o and r are the formula and graph dialogs' titles.
 * CanvasShapes calls the same class CollectionsKt (a subclass that adds nothing).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class tz {
    /** The board screen's bottom bar keeps clear of the navigation bar (R is navigationBarsPadding; K adds it to a modifier). */
    public static final androidx.compose.ui.Modifier R =
            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.ui.Modifier.Companion);

    /** material3 HorizontalDivider between the lesson panel's sections (LessonsScreen kind 3); thickness and colour stay the theme's. */
    public static void d(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        Collections2.divider(modifier, thickness, color, composer, changed, mask);
    }

    public static androidx.compose.ui.Modifier K(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return modifier.then(other);
    }

    /** The elements of the array as a list, in order. */
    public static <T> List<T> x(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A list of the one element. */
    public static <T> List<T> w(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The size of a Collection, or defaultSize for any other Iterable. */
    public static int n(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void H() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A new mutable list of the array's elements. */
    public static <T> List<T> A(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** The titles of the formula and graph dialogs (MathFormulaUi). */
    public static final ComposableLambda o = new ContentLambda(-1003405240, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        new TextLabel(Res.c("Формула")).render(0, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    });
    public static final ComposableLambda r = new ContentLambda(-1003405239, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        new TextLabel(Res.c("График функции")).render(0, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    });
}
