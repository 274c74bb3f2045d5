/*
 * One screen shared on a board (screen:meta / screen:started): the id of its board object and
 * who presents it, by user id, with the display name and the presenter's socket session id as
 * states (a later announcement refreshes the name, and the sid when it carries one). stream is the
 * received video (null while none arrives), denied is set when this user may not watch it (not on
 * the presenter's allow list, or revoked). ScreenRegistry holds them.
 */
package unnamed;

public final class ScreenEntry {
    public final String id;
    public final String presenterId;
    public final StateHolder name;
    public final StateHolder presenterSid;
    public final StateHolder stream = StateFactory.create(null);
    public final StateHolder denied = StateFactory.create(false);

    public ScreenEntry(String id, String presenterId, String presenterName, String presenterSid) {
        this.id = id;
        this.presenterId = presenterId;
        this.name = StateFactory.create(presenterName);
        this.presenterSid = StateFactory.create(presenterSid);
    }
}
