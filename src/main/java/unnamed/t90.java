/*
 * Icons under a shrunk name: I is the "Назад" arrow of a top bar's back button (material's
 * AutoMirrored.Filled.ArrowBack); h is LaunchedEffect with two keys, u a background.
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

    /** LaunchedEffect(key1, key2, block): runs the suspend block again when either key changes. */
    public static void h(Object key1, Object key2, mt0 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** Modifier.background(color, shape) with a packed Color. */
    public static androidx.compose.ui.Modifier u(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return SettingsCalls.backgroundOf(modifier, color, shape);
    }
}
