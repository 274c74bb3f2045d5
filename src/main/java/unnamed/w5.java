/*
 * Helpers under the shrunk name w5: n makes a modifier clickable (clickable(enabled, onClickLabel,
 * onClick); mask bit 0 leaves enabled at its default, true), and M, N, O are the labels of the
 * assignment form's fields ("Название задания", "Пояснение для учеников", "Сдать до
 * (ГГГГ-ММ-ДД)": ClassDialogContent variants 20, 21 and 23).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class w5 {
    public static final ComposableLambda M = new ComposableLambda(1561935853, false, new ClassDialogContent((byte) 20));
    public static final ComposableLambda N = new ComposableLambda(-1233312948, false, new ClassDialogContent((byte) 21));
    public static final ComposableLambda O = new ComposableLambda(-2131640361, false, new ClassDialogContent((byte) 23));

    private w5() {
    }

    public static Modifier n(Modifier modifier, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        return SettingsCalls.clickableOf(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}
