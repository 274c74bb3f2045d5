/*
 * The formula dialog's body (MathFormulaUi.renderGraphEditor): MathDialogs.formulaBody with the
 * text, colour, error and preview states.
 */
package unnamed;

import kotlin.Unit;

/**
 * Captures the formula dialog's text, colour, error and preview states once. Every recomposition
 * of the body then calls MathDialogs.formulaBody with the same four objects.
 */
public final class GraphLegend implements mt0 {
    public final to1 textState;
    public final to1 formatState;
    public final to1 errorState;
    public final to1 previewState;

    public GraphLegend(to1 textState, to1 formatState, to1 errorState, to1 previewState) {
        this.textState = textState;
        this.formatState = formatState;
        this.errorState = errorState;
        this.previewState = previewState;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerCore c = (ComposerCore) composer;
        int flags = (Integer) changed;
        // This uses the same gate as the dialog's other parts: bit 0 of changed, and whether its
        // two low bits are other than 2. A false answer skips formulaBody and calls T.
        if (c.Q(flags & 1, (flags & 3) != 2)) {
            // The states go through as they are, with 0 as formulaBody's own changed flags.
            MathDialogs.formulaBody(textState, formatState, errorState, previewState, c, 0);
        } else {
            c.T();
        }
        return Unit.INSTANCE;
    }
}
