/*
 * Sets a view's saved-state registry owner tag: the runtime's ViewTreeSavedStateRegistryOwner.set
 * under the name the code calls it (null clears it).
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class RegistryTags {
    private RegistryTags() {
    }

    public static void setStateOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
