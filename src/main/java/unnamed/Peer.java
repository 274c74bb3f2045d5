/*
 * A remote participant the local side is in a call with, one per socket session id (sid).
 * CallManager.addPeer makes and updates them in its participants list; the cells are snapshot
 * state, so the call overlay recomposes when they change. As addPeer names them, owner holds the
 * peer's user id (null when not known) and role its display name; muted follows the peer's
 * call:media events.
 */
package unnamed;

public final class Peer {
    public final String sid;
    public final StateHolder owner;
    public final StateHolder role;
    public final StateHolder muted;

    public Peer(String sid, String owner, String role) {
        this.sid = sid;
        this.owner = StateFactory.create(owner);
        this.role = StateFactory.create(role);
        this.muted = StateFactory.create(false);
    }
}
