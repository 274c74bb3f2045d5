/*
 * Composable content of the board's status pill (ConnectionScreen, kind 0): the status text
 * ("Подключение…", "Нет связи · …", "Только просмотр"), padded. Kind 1 is a raised hand's row end in
 * the lesson panel (LessonsScreen kind 3): "Дать перо" lets that student draw
 * (LessonComposeUtils.setUserAllowed).
 */
package unnamed;

import kotlin.Unit;

public final class HandRaiseItem implements mt0 {
    public final ClassroomState screen;
    public final String text;
    public final byte kind;

    public HandRaiseItem(ClassroomState screen, String text, byte kind) {
        this.screen = screen;
        this.text = text;
        this.kind = kind;
        this.board = null;
    }

    /** Kind 1: a raised hand's row end in the lesson panel (LessonsScreen kind 3); text is the student's id. */
    public final WhiteboardState board;

    public HandRaiseItem(WhiteboardState board, String userId, byte kind) {
        this.screen = null;
        this.text = userId;
        this.kind = kind;
        this.board = board;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 1) {
            if (composer.Q(changed & 1, (changed & 3) != 2)) {
                l2.g((xs0) () -> {
                    LessonComposeUtils.setUserAllowed(board, text, true);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, new ComposableLambda(-1427520861, false, new LessonActionHandler((byte) 11)), composer, 805306368, 510);
            } else {
                composer.T();
            }
            return Unit.INSTANCE;
        }
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            Snackbars.b(text, ButtonsKt.D(EmptyContent.INSTANCE, 14.0f, 6.0f), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262140);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
