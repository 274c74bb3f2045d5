/*
 * A navigation back-stack entry as the app's code sees it: the real NavBackStackEntry of a
 * destination, handed to a destination's content. Navigation glue makes one around the entry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import android.os.Bundle;

public final class ScreenState {
    public final NavBackStackEntry entry;

    /** The entry's lifecycle, which observers are added to and removed from (DeferredAction kind 1). */
    public final Lifecycle observers;

    public ScreenState(NavBackStackEntry entry) {
        this.entry = entry;
        this.observers = entry.getLifecycle();
    }

    /** The entry as the copied navigation code reads it (ArithmeticPredicate kind 15). */
    public NavDestination destination;
    public DestinationRef destinationRef;
    public String entryId;
    public StateController stateController;

    public Bundle getArguments() {
        return entry.getArguments();
    }

    /** The entry's arguments under the name the copied navigation code reads (DispatchFunction2 kind 7). */
    public Bundle getData() {
        return getArguments();
    }
}
