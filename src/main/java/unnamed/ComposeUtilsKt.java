/*
 * Compose and view helpers. findLifecycleOwner finds the lifecycle owner set on a view or one of
 * its parents (androidx ViewTreeLifecycleOwner).
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public class ComposeUtilsKt {
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
