/*
 * Values the class and homework screens share: the "add" icon (material's Filled.Add), the
 * heading of a list section (InfoLabel) and a date as they show it (formatDateString: a due date
 * "2025-03-01" or a time "2025-03-01T10:00:00Z" shows as 01.03.2025); and the launcher of
 * PasswordChangeHandler kind 1 (launchActionCoroutine).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.coroutines.CoroutineScope;

public final class HomeworkUiKt {
    /** A column's children from the top (Arrangement.Top), and under its other names. */
    public static final Arrangement.Vertical g = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = g;
    public static final Arrangement.Vertical columnArrangement = g;
    /** A row's children from the start (Arrangement.Start), and under its other names. */
    public static final Arrangement.Horizontal e = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = e;
    public static final Arrangement.Horizontal rowArrangement = e;
    public static final Arrangement.Horizontal zeroThree = e;
    /** The modifier of a settings row's switch (none). */
    public static final Modifier bodyStyle = Modifier.Companion;
    /** The shape of a swatch's fill once it is clipped to its circle (a plain rectangle). */
    /** The comments list's placeholder item, "Комментариев пока нет" (MultiStepAction type 2 adds it when no thread is left). */
    public static final ComposableLambda emptyContent = new ComposableLambda(-1249434046, false, new LessonActionHandler((byte) 0));

    public static final Shape emptyPadding = RectangleShapeKt.getRectangleShape();

    private HomeworkUiKt() {
    }

    public static ImageVector getAddIcon() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /**
     * A section heading in a list ("Доски класса"): the primary colour in the body style, inset 16
     * at the sides, 12 above and 4 below, as the list's "Найдено" heading.
     */
    public static void InfoLabel(String text, Composer composer, int changed) {
        AppState app = composer.consume(AppStateKey.a);
        Snackbars.b(text, BoolUtils.padded(EmptyContent.INSTANCE, 16.0f, 12.0f, 16.0f, 4.0f), app.colors.primary, 0L, null,
                null, 0L, 0L, 0, false, 0, 0, app.typography.body, composer, 48, 0, 131064);
    }

    /**
     * Runs PasswordChangeHandler kind 1's task (a board titled title, which the task holds too) as
     * ProfileUiKt.launchProfileAction runs kind 0's: busy while it runs, a failure's text in error.
     */
    public static void launchActionCoroutine(CoroutineScope scope, AppNav app, String title, MutableState busy, MutableState error,
            MutableState third, MutableState fourth, MutableState fifth, PasswordTask task) {
        ProfileUiKt.launchProfileAction(scope, app, busy, error, third, fourth, task);
    }

    /** The day of an ISO date or time as DD.MM.YYYY; any other text is shown as it is. */
    public static String formatDateString(String date) {
        if (date.length() < 10 || date.charAt(4) != '-' || date.charAt(7) != '-') {
            return date;
        }
        return date.substring(8, 10) + "." + date.substring(5, 7) + "." + date.substring(0, 4);
    }
}
