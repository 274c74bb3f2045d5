/*
 * Icons under a shrunk name: D is the "+" of "Новая доска" (material's Filled.Add; the empty list
 * says «Создайте первую кнопкой «+»»).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class rq {
    private rq() {
    }

    public static ImageVector D() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
