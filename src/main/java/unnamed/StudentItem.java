/*
 * A student's row end in the lesson panel (LessonsScreen kind 3, kind 1): the "Дать перо" chip,
 * selected while the student may draw; a click gives or takes the pen
 * (LessonComposeUtils.setUserAllowed).
 */
package unnamed;

import kotlin.Unit;

public final class StudentItem implements mt0 {
    public final byte kind;
    public final WhiteboardState board;
    public final PersonEntry person;
    public final boolean allowed;

    public StudentItem(byte kind, WhiteboardState board, PersonEntry person, boolean allowed) {
        this.kind = kind;
        this.board = board;
        this.person = person;
        this.allowed = allowed;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        ComposerCore composer = (ComposerCore) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            ComposeCalls.filterChip(allowed, () -> {
                LessonComposeUtils.setUserAllowed(board, person.id, !allowed);
                return Unit.INSTANCE;
            }, (mt0) (labelComposer, labelChanged) -> {
                ux2.b(Res.c("Дать перо"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (Composer) labelComposer, 0, 0, 262142);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
