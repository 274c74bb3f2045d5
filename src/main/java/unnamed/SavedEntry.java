/*
 * An entry of a saved back stack (NavRegistry.backStackStates), as the copied NavController code
 * reads it: its saved state.
 */
package unnamed;

public final class SavedEntry {
    public final EntryState state;

    public SavedEntry(EntryState state) {
        this.state = state;
    }
}
