/*
 * decorate adds material3's child semantics to a component's modifier (as IconButton does after
 * clickable), so its semantics merge with its parent's the material3 way.
 */
package unnamed;

import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Modifier decorate(Modifier modifier) {
        return ChildParentSemanticsKt.childSemantics(modifier, properties -> Unit.INSTANCE);
    }
}
