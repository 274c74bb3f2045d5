/*
 * One member of a board's call as the server lists it (call:state members, call:joined peers):
 * its socket session id, user id ("" for a guest) and display name. CallManager.parseParticipant
 * makes them; the roster (CallManager.listeners) holds them.
 */
package unnamed;

public final class CallMember {
    public final String sid;
    public final String userId;
    public final String name;

    public CallMember(String sid, String userId, String name) {
        this.sid = sid;
        this.userId = userId;
        this.name = name;
    }
}
