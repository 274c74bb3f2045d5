/*
 * Values the class and homework screens share: the "add" icon (material's Filled.Add) and the
 * heading of a list section (InfoLabel).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class HomeworkUiKt {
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
}
