/*
 * Where ScreenContent keeps its "Filled.Remove" icon (the "−" of a pen thickness) once it has
 * built it; Q reads an SVG text into a vector picture (ScaledSamples).
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public final class y70 {
    public static ImageVector e;

    private y70() {
    }

    /** material3 RadioButton(selected, onClick, modifier, enabled, colors) with the default colours. */
    public static void g(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, modifier == null ? Modifier.Companion : modifier, enabled, null, null,
                composer, 0, 48);
    }

    /** Ends the text field's input session, if one runs (the copied legacy text field's endInputSession). */
    public static void B(qc1 state) {
        if (state.inputSession != null) {
            state.inputSession.dispose();
        }
        state.inputSession = null;
    }

    /** The picture an SVG text draws (a formula from MathJax), or null when it is not one. */
    public static ScaledSamples Q(String svg) {
        return MathDialogs.parseSvg(svg);
    }
}
