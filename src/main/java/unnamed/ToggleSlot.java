/*
 * The content of the text style panel's toggle button (kind 3, TextStyleOverlay.renderPanel): its
 * icon, described by its label.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the icon through ComposeCalls.icon, with label as its description, when composer.Q accepts
 * the low bits of changed; otherwise it calls composer.T instead.
 */
public final class ToggleSlot implements Function2<Object, Object, Unit> {
    public final ImageVector icon;
    public final String label;
    public final byte kind;

    public ToggleSlot(ImageVector icon, String label, byte kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composerArg, Object changedArg) {
        ComposerCore composer = (ComposerCore) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two bits of changed reach the check: changed 2 gives Q(0, false), while
        // changed 3 gives Q(1, true).
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            ComposeCalls.icon(icon, label, null, 0L, 12, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
