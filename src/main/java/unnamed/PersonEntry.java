/*
 * One person present on the board, as the presence events name them (presence:join,
 * presence:list): the user id, the display name ("" when none was sent) and whether the person is
 * a guest without an account. WhiteboardState.parseUser reads one from an event payload.
 */
package unnamed;

public final class PersonEntry {
    public final String id;
    public final String name;
    public final boolean guest;

    public PersonEntry(String id, String name, boolean guest) {
        this.id = id;
        this.name = name;
        this.guest = guest;
    }
}
