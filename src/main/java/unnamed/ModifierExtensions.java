/*
 * Modifier helpers under the names ScreenLambda uses: paddingXY (padding at the sides and above and
 * below with its default mask, see SettingsCalls.paddingHVMasked), padding by PaddingValues (a
 * scaffold's inner padding) and vertical scrolling.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical, int mask) {
        return SettingsCalls.paddingHVMasked(modifier, horizontal, vertical, mask);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ComposeCalls.verticalScrollOf(modifier, state, enabled);
    }

    public static ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
