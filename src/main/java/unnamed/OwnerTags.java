/*
 * Sets a view's lifecycle owner tag: the runtime's ViewTreeLifecycleOwner.set under the name the
 * code calls it (null clears it).
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class OwnerTags {
    private OwnerTags() {
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
