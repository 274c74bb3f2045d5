/*
 * Modifier helpers under the names ProfileScreen uses: n makes a row clickable (Modifier.clickable
 * with the onClick handler; mask bit 0 set leaves it enabled).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class TypeScale {
    private TypeScale() {
    }

    public static Modifier n(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return SettingsCalls.clickableOf(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}
