/*
 * One group of a lesson's group work as lesson:state lists it: its number, its board and its
 * members (pairs of user id and name). ToolOptions.groups holds them for the lesson panel.
 */
package unnamed;

import java.util.List;

public final class BoardGroup {
    public final int number;
    public final String boardId;
    public final List members;

    public BoardGroup(int number, String boardId, List members) {
        this.number = number;
        this.boardId = boardId;
        this.members = members;
    }
}
