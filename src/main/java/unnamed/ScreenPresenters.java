/*
 * Who presents each screen shared on the board, by the id of its board object: screen:meta and
 * screen:started record the presenter's user id and name (ScreenShareController.presenters).
 */
package unnamed;

import java.util.HashMap;

public final class ScreenPresenters extends HashMap<String, PersonEntry> {
    public void record(String objectId, String presenterId, String presenterName) {
        put(objectId, new PersonEntry(presenterId, presenterName, false));
    }
}
