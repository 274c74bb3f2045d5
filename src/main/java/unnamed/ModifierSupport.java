/*
 * The composer's modifier materialization under the name BoardActionRenderer calls it:
 * splineBasedEasing(composer, modifier) is ComposedModifierKt.materializeModifier, the modifier a
 * new layout node gets.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier splineBasedEasing(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ExtraIcons.materialize(composer, modifier);
    }
}
