/*
 * One screen shared on a board (screen:meta / screen:started): the id of its board object and
 * who presents it, by user id, name and socket session id. ScreenRegistry holds them.
 */
package unnamed;

public final class ScreenEntry {
    public final String id;
    public final String presenterId;
    public final String presenterName;
    public final String presenterSid;

    public ScreenEntry(String id, String presenterId, String presenterName, String presenterSid) {
        this.id = id;
        this.presenterId = presenterId;
        this.presenterName = presenterName;
        this.presenterSid = presenterSid;
    }
}
