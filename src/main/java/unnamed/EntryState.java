/*
 * The saved state of a back stack entry (NavBackStackEntryState): the entry id, its destination
 * id, its arguments and its own saved state.
 */
package unnamed;

import android.os.Bundle;

public final class EntryState {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public EntryState(String id, int destinationId, Bundle args, Bundle savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }
}
