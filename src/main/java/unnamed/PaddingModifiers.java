/*
 * Padding as BoardActionRenderer names it: withModifier(modifier, all) pads all four sides by
 * all dp (PaddingKt.padding).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier withModifier(Modifier modifier, float all) {
        return ComposeCalls.paddingAll(modifier, all);
    }
}
