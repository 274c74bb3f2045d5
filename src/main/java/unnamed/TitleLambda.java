/*
 * Composable content that shows one text (ConnectionScreen): kind 0 the board's notice in its
 * dialog, kind 1 the hint pill at the bottom, kind 2 the call's message in its dialog.
 */
package unnamed;

import kotlin.Unit;

public final class TitleLambda implements mt0 {
    public final String text;
    public final byte kind;

    public TitleLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            // The hint pill pads its text; the dialogs' text slots are laid out by the dialog.
            androidx.compose.ui.Modifier modifier = kind == 1 ? ButtonsKt.D(EmptyContent.INSTANCE, 14.0f, 8.0f) : null;
            Snackbars.b(text, modifier, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    kind == 1 ? 262140 : 262142);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
