/*
 * The restart block of the text style panel's toggle button (kind 1, TextStyleOverlay.renderPanel):
 * runs the button again with the same arguments when the runtime recomposes its group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelBlock implements Function2<Object, Object, Unit> {
    public final ImageVector icon;
    public final boolean selected;
    public final String label;
    public final xs0 onClick;
    public final int changed;
    public final byte kind;

    public PanelBlock(ImageVector icon, boolean selected, String label, xs0 onClick, int changed, byte kind) {
        this.icon = icon;
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        TextStyleOverlay.renderPanel(icon, selected, label, onClick, Composer.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
