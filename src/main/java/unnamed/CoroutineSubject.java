/*
 * Helpers MainActivity uses while it sets up: supervisorJob makes the parent job of a new scope
 * (kotlinx SupervisorJob), and findSavedStateRegistryOwner finds the saved-state owner set on a
 * view or one of its parents (androidx ViewTreeSavedStateRegistryOwner).
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlinx.coroutines.SupervisorKt;

public class CoroutineSubject {
    public static ParentJob supervisorJob() {
        return new ParentJob(SupervisorKt.SupervisorJob(null));
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
