/*
 * Icons under a shrunk name: y is the icon of "Очистить" that clears the board search (material's
 * Filled.Clear); a is the formula and graph dialogs' AlertDialog.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class n41 {
    private n41() {
    }

    public static ImageVector y() {
        return ClearKt.getClear(Icons.Filled.INSTANCE);
    }

    /** A close button's content: the clear icon "Закрыть" (ScreenContent kind 25). */
    public static final ComposableLambda d = new ComposableLambda(-1022712473, false, new ScreenContent((byte) 25));

    /**
     * material3 AlertDialog as MathFormulaUi calls it: onDismiss, the confirm button, modifier, the
     * dismiss button, title, text; the rest stay at the defaults.
     */
    public static void a(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 confirm, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 dismiss, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposerCore composer, int changed, int changed1, int mask) {
        BoardBody.alertDialog(onDismiss, confirm, dismiss, title, text, composer, 0);
    }
}
