/*
 * Icons under the name the call menu reads them by: getCallIcon is the call icon of "Звонок" and
 * "Видеозвонок" (material's Filled.Call).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CallKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BaseObject {
    private BaseObject() {
    }

    public static ImageVector getCallIcon() {
        return CallKt.getCall(Icons.Filled.INSTANCE);
    }
}
