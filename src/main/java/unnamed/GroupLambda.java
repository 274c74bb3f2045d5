/*
 * A group's row end in the lesson panel (LessonsScreen kind 3, kind 14): "Зайти" closes the panel
 * (onClose) and hands the group's board id to onVisit, which opens that board.
 */
package unnamed;

import kotlin.Unit;

public final class GroupLambda implements mt0 {
    public final xs0 onClose;
    public final it0 onVisit;
    public final BoardGroup group;
    public final byte kind;

    public GroupLambda(xs0 onClose, it0 onVisit, BoardGroup group, byte kind) {
        this.onClose = onClose;
        this.onVisit = onVisit;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        eu0 composer = (eu0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            l2.g((xs0) () -> {
                onClose.a();
                onVisit.h(group.boardId);
                return Unit.INSTANCE;
            }, null, false, null, null, null, new ComposableLambda(-1427520860, false, new LessonActionHandler((byte) 13)), composer, 805306368, 510);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
