/*
 * Values the class and homework screens share: the "add" icon (material's Filled.Add).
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
}
