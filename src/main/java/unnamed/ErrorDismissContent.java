/*
 * The "Закрыть" button of the comments panel's error dialog: clears the store's error, which
 * closes the dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of a text button: it passes a callback built over the comment store as the
 * click action and a static lesson composable as its label.
 */
public final class ErrorDismissContent implements Function2<Object, Object, Object> {
    public final BoardCommentStore store;
    public final byte kind;

    public ErrorDismissContent(BoardCommentStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The group runs only when the composer decides it must. Otherwise the button is not
        // rebuilt and the composer jumps past this group's slots.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A new callback object is made on each run, and the store is handed to it as captured
            // state.
            SettingsCalls.textButton(new LessonPanelCallback(store, (byte) 0), true, new LessonStaticContent((byte) 5), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
