/*
 * A navigation controller's state as the copied NavController code reads it (ArithmeticPredicate
 * kind 15 saves it into a Bundle, DispatchFunction kind 26 reads the current destination and the
 * graph): the back stack, the saved back stacks, the navigators and their saved state. The app's
 * NavHost holds one for that code; the real controller keeps its own state.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class NavRegistry {
    /** The graph set on the controller; null before setGraph. */
    public NavigationGraph graph;
    /** The back stack, oldest entry first (ScreenState entries). */
    public final EntryDeque backQueue = new EntryDeque();
    /** Destination id to the id of the back stack saved for it. */
    public final LinkedHashMap backStackMap = new LinkedHashMap();
    /** Saved back stacks by id (EntryDeque of SavedEntry). */
    public final LinkedHashMap backStackStates = new LinkedHashMap();
    /** The navigators by name. */
    public final Navigators navigatorProvider = new Navigators();
    /** The navigators' saved state waiting to be restored; null when none. */
    public Bundle navigatorState;
    /** The back stack waiting to be restored; null when none. */
    public Bundle[] backStackToRestore;

    /** The destination of the top back stack entry, or null with an empty back stack. */
    public NavDestination getCurrentDestination() {
        return backQueue.isEmpty() ? null : ((ScreenState) backQueue.getLast()).destination;
    }
}
