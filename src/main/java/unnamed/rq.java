/*
 * Icons under a shrunk name: D is the "+" of "Новая доска" (material's Filled.Add; the empty list
 * says «Создайте первую кнопкой «+»»). rq is also the shrunk HomeworkUiKt: c is a list section's
 * heading ("Я веду", "Домашние задания": HomeworkUiKt.InfoLabel), e a row's and g a column's
 * arrangement from the start.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class rq {
    /** The comments error dialog's "Закрыть" (ActionLambda's button kind). */
    public static final ComposableLambda o = new ComposableLambda(-1427520862, false, new LessonStaticContent((byte) 5));
    public static final Arrangement.Horizontal e = HomeworkUiKt.e;
    public static final Arrangement.Vertical g = HomeworkUiKt.g;
    private rq() {
    }

    public static ImageVector D() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static void c(String text, Composer composer, int changed) {
        HomeworkUiKt.InfoLabel(text, composer, changed);
    }
}
