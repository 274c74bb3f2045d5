/*
 * The lesson group this board belongs to (group:state): the group number, the main board of the
 * lesson and the teacher's name. WhiteboardState.groupInfo holds it (null outside group work);
 * the status row shows it as a "Группа %@" chip.
 */
package unnamed;

public final class GroupInfo {
    public final int number;
    public final String mainBoardId;
    public final String teacherName;

    public GroupInfo(int number, String mainBoardId, String teacherName) {
        this.number = number;
        this.mainBoardId = mainBoardId;
        this.teacherName = teacherName;
    }
}
