/*
 * Small checks and number formatting the copied geometry code calls under this name; lazyColumn
 * is LazyColumn(contentPadding, verticalArrangement, content) as TaskDetailsBlock calls it (the
 * other arguments stay the defaults).
 * formatFloat writes a float with one decimal, as compose's geometry toString does
 * (toStringAsFixed(1)): 1.25f gives "1.3".
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Preconditions {
    private Preconditions() {
    }

    /** A failed requirement (Compose's requirePrecondition): IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rethrows the failure a suspend lambda is resumed with (kotlin's ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    public static void lazyColumn(Object modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscroll, Object reverse, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.lazyColumn(contentPadding, verticalArrangement, content, composer, 0);
    }
}
