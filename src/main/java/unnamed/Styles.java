/*
 * Shared looks under the names ScreenLambda uses: the rounded shape of a colour bar (corners a quarter of its height), the column
 * arrangement of a settings page (from the top) and the "add" icon (material's Filled.Add).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Styles {
    public static final Shape ITEM_SHAPE = RoundedCornerShapeKt.RoundedCornerShape(25);
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = Arrangement.INSTANCE.getTop();

    private Styles() {
    }

    public static ImageVector addIcon() {
        return HomeworkUiKt.getAddIcon();
    }
}
