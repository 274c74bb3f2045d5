/*
 * The minimum touch target of material3 (48dp): a modifier that enlarges smaller interactive
 * elements' touch area (minimumInteractiveComponentSize).
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.ui.Modifier;

public final class TouchTargets {
    public static final Modifier minimum = InteractiveComponentSizeKt.minimumInteractiveComponentSize(Modifier.Companion);

    private TouchTargets() {
    }
}
