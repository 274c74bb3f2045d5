/*
 * Dialog labels under the name ScreenContentLambda reads: cancelLabel is the "Отмена" button
 * content (LessonActionHandler kind 22). defaultDensity is a GraphicsLayer copy's first density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class WindowUtils {
    public static final ComposableLambda cancelLabel = new ComposableLambda(-1090170553, false, new LessonActionHandler((byte) 22));

    /** The density a GraphicsLayer copy starts with before it is recorded: 1 pixel per dp, font scale 1. */
    public static final Density defaultDensity = DensityKt.Density(1.0f, 1.0f);

    private WindowUtils() {
    }
}
