/*
 * Helpers the lesson screens (LessonComposeUtils) call: null-safe equality, padding and horizontal
 * scroll modifiers, the remembered scroll state, the comments dialog title and the recording chip
 * (static content), and the D50 white point the copied colour-space code adapts to.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutHelpers {
    /** Title of the comments dialog: "Комментарии". */
    public static final ComposableLambda commentsIcon = new ComposableLambda(-1591318436, false, new LessonStaticContent((byte) 3));
    /** Chip shown while the lesson is being recorded: "Запись урока". */
    public static final ComposableLambda recordingChip = new ContentLambda(1308410530, false, new LessonStaticContent((byte) 4));
    /** CIE D50, the reference white of toSrgbColor. */
    public static final ColorSpaceRef d50WhitePoint = new ColorSpaceRef(0.34567F, 0.3585F);

    private LayoutHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** padding(all) in dp. */
    public static Modifier padding(Modifier modifier, float all) {
        return ComposeCalls.paddingAll(modifier, all);
    }

    /** padding(horizontal, vertical) in dp. */
    public static Modifier paddingHv(Modifier modifier, float horizontal, float vertical) {
        return BoolUtils.padding(modifier, horizontal, vertical);
    }

    public static ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.horizontalScroll(state) on an empty modifier. */
    public static Modifier horizontalScroll(ScrollState state) {
        return ScrollKt.horizontalScroll(Modifier.Companion, state, true, null, false);
    }
}
