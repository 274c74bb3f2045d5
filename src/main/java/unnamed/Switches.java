/*
 * material3 Switch as LessonComposeUtils' SwitchRow calls it: (checked, onCheckedChange,
 * modifier, enabled, colors, composer, changed, mask); bit 2 of the mask leaves the modifier and
 * bit 3 enabled at their defaults.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        boolean defaultModifier = (mask & 4) != 0 || modifier == null;
        boolean defaultEnabled = (mask & 8) != 0;
        SwitchKt.Switch(checked, onCheckedChange, defaultModifier ? Modifier.Companion : modifier, null, defaultEnabled || enabled, null, null,
                composer, changed & 0x7E, 0x68);
    }
}
