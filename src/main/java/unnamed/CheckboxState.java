/*
 * The semantics of the text style panel's toggle button (TextStyleOverlay.renderPanel): selected
 * while the style it switches is on.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public final class CheckboxState implements it0 {
    public final boolean selected;

    public CheckboxState(boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object h(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, selected);
        return Unit.INSTANCE;
    }
}
