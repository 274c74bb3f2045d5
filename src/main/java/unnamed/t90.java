/*
 * Icons under a shrunk name: I is the "Назад" arrow of a top bar's back button (material's
 * AutoMirrored.Filled.ArrowBack).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class t90 {
    private t90() {
    }

    public static ImageVector I() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
