/*
 * A navigation back-stack entry as the app's code sees it: the real NavBackStackEntry of a
 * destination, handed to a destination's content. Navigation glue makes one around the entry.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import android.os.Bundle;

public final class ScreenState {
    public final NavBackStackEntry entry;

    public ScreenState(NavBackStackEntry entry) {
        this.entry = entry;
    }

    /** The entry as the copied navigation code reads it (ArithmeticPredicate kind 15). */
    public NavDestination destination;
    public DestinationRef destinationRef;
    public String entryId;
    public StateController stateController;

    public Bundle getArguments() {
        return entry.getArguments();
    }
}
