/*
 * A navigation back-stack entry as the app's code sees it: the real NavBackStackEntry of a
 * destination, handed to a destination's content. Navigation glue makes one around the entry.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

public final class ScreenState {
    public final NavBackStackEntry entry;

    public ScreenState(NavBackStackEntry entry) {
        this.entry = entry;
    }
}
