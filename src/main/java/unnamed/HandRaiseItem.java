/*
 * Composable content of the board's status pill (ConnectionScreen, kind 0): the status text
 * ("Подключение…", "Нет связи · …", "Только просмотр"), padded.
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
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            Snackbars.b(text, ButtonsKt.D(EmptyContent.INSTANCE, 14.0f, 6.0f), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262140);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
