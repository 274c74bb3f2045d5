/*
 * Collection and runtime helpers LessonComposeUtils calls: listOf over an array, the size of an
 * iterable or a default (ArrayList capacity), the unboxed state of a finished coroutine and the
 * composition context at the current place (rememberCompositionContext).
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.JobSupportKt;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static <T> List<T> listOf(T[] values) {
        return ArraysKt.asList(values);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** A job state with its incomplete-state box removed (the value a finished coroutine holds). */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static CompositionContext currentCompositionContext(androidx.compose.runtime.Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
