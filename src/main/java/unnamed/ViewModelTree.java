/*
 * Finds the view-model store owner set on a view or one of its parents (androidx
 * ViewTreeViewModelStoreOwner); MainActivity sets the activity on the decor view when none is.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ViewModelTree {
    private ViewModelTree() {
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
