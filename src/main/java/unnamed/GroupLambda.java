/*
 * A group's row end in the lesson panel (LessonsScreen kind 3, kind 14): "Зайти" closes the panel
 * (onClose) and hands the group's board id to onVisit, which opens that board. Kinds 16 and 17
 * are the restart blocks of MathFormulaUi's graph and formula dialogs, drawing them again with the
 * same arguments.
 */
package unnamed;

import kotlin.Unit;

public final class GroupLambda implements mt0 {
    public final xs0 onClose;
    public final it0 onVisit;
    public final BoardGroup group;
    public final byte kind;
    public final Object subject;
    public final Object onConfirm;
    public final int changed;

    public GroupLambda(xs0 onClose, it0 onVisit, BoardGroup group, byte kind) {
        this.onClose = onClose;
        this.onVisit = onVisit;
        this.group = group;
        this.kind = kind;
        this.subject = null;
        this.onConfirm = null;
        this.changed = 0;
    }

    public GroupLambda(Object subject, xs0 onDismiss, Object onConfirm, int changed, byte kind) {
        this.onClose = onDismiss;
        this.onVisit = null;
        this.group = null;
        this.kind = kind;
        this.subject = subject;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        ComposerCore composer = (ComposerCore) composerArg;
        if (kind == 16) {
            MathFormulaUi.renderGraphScreen((GraphState) subject, onClose, (it0) onConfirm, composer, this.changed | 1);
            return Unit.INSTANCE;
        }
        if (kind == 17) {
            MathFormulaUi.renderGraphEditor((FormulaState) subject, onClose, (nt0) onConfirm, composer, this.changed | 1);
            return Unit.INSTANCE;
        }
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
