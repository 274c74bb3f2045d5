/*
 * The start of the board's top bar (ComposeContentPanel): the other participants, a lock when the
 * board is read-only and a warning while the realtime channel is down (BoardTopBar.header).
 */
package unnamed;

import java.util.List;

public final class BoardHeader {
    private BoardHeader() {
    }

    public static void render(List<PersonEntry> participants, boolean canEdit, boolean connected,
            androidx.compose.runtime.Composer composer, int changed) {
        BoardTopBar.header(participants, canEdit, connected, composer, 0);
    }
}
