/*
 * The saved-state controller of a back stack entry (ScreenState.stateController): the real
 * SavedStateRegistryController, whose performSave the copied code calls saveState.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

public final class StateController {
    public final SavedStateRegistryController controller;

    public StateController(SavedStateRegistryController controller) {
        this.controller = controller;
    }

    /** Writes the saved state into out. */
    public void saveState(Bundle out) {
        controller.performSave(out);
    }
}
