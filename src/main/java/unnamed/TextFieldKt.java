/*
 * The switch of a settings row under the name ScreenContentLambda calls it by: switchField(checked,
 * onToggle, modifier, ...) is material3 Switch; a change runs onToggle (a ToggleAction that flips
 * the state). The other arguments stay at their defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void switchField(boolean checked, Function0 onToggle, Object modifier, Object thumbContent, boolean disabled,
            Object colors, Object interactionSource, Object a, Object b, Object c, Object d, Object e, Object f,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        SettingsCalls.switchOf(checked, onToggle, true, composer, 0);
    }
}
