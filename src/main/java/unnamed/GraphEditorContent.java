/*
 * The formula dialog's confirm button (MathFormulaUi.renderGraphEditor): MathDialogs.formulaConfirm
 * with the dialog's states.
 */
package unnamed;

import kotlin.Unit;

public final class GraphEditorContent implements mt0 {
    public final nt0 onConfirm;
    public final to1 errorState;
    public final to1 textState;
    public final to1 formatState;
    public final FormulaState state;

    public GraphEditorContent(nt0 onConfirm, to1 errorState, to1 textState, to1 formatState, FormulaState state) {
        this.onConfirm = onConfirm;
        this.errorState = errorState;
        this.textState = textState;
        this.formatState = formatState;
        this.state = state;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerCore c = (ComposerCore) composer;
        int flags = (Integer) changed;
        // Q receives bit 0 of changed and whether the two low bits differ from 2. For example, 2
        // gives false, while 0, 1 or 3 give true. When Q answers false, formulaConfirm is not
        // called and T runs instead.
        if (c.Q(flags & 1, (flags & 3) != 2)) {
            // The dialog's callback and states are handed over exactly as captured, and the
            // trailing 0 is passed as formulaConfirm's own changed flags.
            MathDialogs.formulaConfirm(onConfirm, errorState, textState, formatState, state, c, 0);
        } else {
            c.T();
        }
        return Unit.INSTANCE;
    }
}
