/*
 * The lesson state of a board as the last lesson:state event gave it: whether a lesson is
 * running, its teacher, whether students must follow the teacher's view, whether everyone may
 * draw or only allowUserIds, the raised hands ((user id, name) HandRaise pairs) and the group
 * boards (BoardGroup), as LessonComposeUtils.dispatchLessonEvent reads them. WhiteboardState
 * keeps it in lessonState; a signed-in student of an active lesson without edit access has the
 * board locked (isSessionLocked).
 */
package unnamed;

import java.util.List;

public final class ToolOptions {
    public final boolean active;
    public final String teacherId;
    public final String teacherName;
    public final boolean followLock;
    public final boolean editAllowed;
    public final List<String> allowUserIds;
    public final List<HandRaise> hands;
    public final List<BoardGroup> groups;

    public ToolOptions(boolean active, String teacherId, String teacherName, boolean followLock, boolean editAllowed,
            List<String> allowUserIds, List<HandRaise> hands, List<BoardGroup> groups) {
        this.active = active;
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.followLock = followLock;
        this.editAllowed = editAllowed;
        this.allowUserIds = allowUserIds;
        this.hands = hands;
        this.groups = groups;
    }
}
