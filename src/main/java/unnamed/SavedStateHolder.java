/*
 * Keeps a saved-state registry inside a HandleStore. The constructor looks for a Bundle under the
 * "androidx.savedstate.SavedStateRegistry" key. If one is there, it builds a SavedStateController
 * from it at once. It then registers a provider under the same key. getController builds the
 * controller lazily when the constructor did not, and getRegistry builds one StateRegistry and
 * caches it. Every other call goes straight to handleStore.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateHolder implements Repository, SavedStateBridge {
    public final HandleStore handleStore;
    public SavedStateController controller;
    public StateRegistry stateRegistry;

    public SavedStateHolder(HandleStore handleStore) {
        this.handleStore = handleStore;
        // Any value under the key that is not a Bundle is ignored, the same as a missing one.
        Object obj = handleStore.get("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = null;
        if (obj instanceof Bundle) {
            bundle = (Bundle) obj;
        }
        if (bundle != null && this.controller == null) {
            // getController builds the controller the same way, so the controller is the same
            // whichever path creates it.
            SavedStateSaver restoreBundle = new SavedStateSaver(this, new Lambda(this, (byte) 11));
            byte b = 6;
            SavedStateController savedStateController = new SavedStateController(restoreBundle, b);
            this.controller = savedStateController;
            savedStateController.restoreState(bundle);
        }
        // This registration runs after the restore, so the restore above has already read the
        // stored Bundle before the key's provider is set.
        handleStore.register("androidx.savedstate.SavedStateRegistry", new Lambda(this, (byte) 9));
    }

    @Override
    public final RegistryEntry register(String str, Task2 task2) {
        return this.handleStore.register(str, task2);
    }

    @Override
    public final SavedStateController getController() {
        SavedStateController savedStateController = this.controller;
        if (savedStateController == null) {
            SavedStateSaver restoreBundle = new SavedStateSaver(this, new Lambda(this, (byte) 11));
            byte b = 6;
            savedStateController = new SavedStateController(restoreBundle, b);
            this.controller = savedStateController;
            // Null is passed because no saved Bundle was found when the object was built.
            savedStateController.restoreState(null);
        }
        // Callers get the controller's delegate, not the cached controller.
        return (SavedStateController) savedStateController.delegate;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.handleStore.contains(obj);
    }

    @Override
    public final Map asMap() {
        return this.handleStore.asMap();
    }

    @Override
    public final Object get(String str) {
        return this.handleStore.get(str);
    }

    @Override
    public final StateRegistry getRegistry() {
        StateRegistry stateRegistry = this.stateRegistry;
        if (stateRegistry == null) {
            // Built on first use only and reused after that; nothing here resets it.
            stateRegistry = new StateRegistry(this, false);
            this.stateRegistry = stateRegistry;
        }
        return stateRegistry;
    }
}
