/*
 * The restart block of MathFormulaUi.renderFormulaItem: draws the colour swatch again with the same
 * arguments.
 */
package unnamed;

import kotlin.Unit;

public final class FormulaItemBlock implements mt0 {
    public final String color;
    public final boolean selected;
    public final xs0 onClick;
    public final int changed;

    public FormulaItemBlock(String color, boolean selected, xs0 onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        MathFormulaUi.renderFormulaItem(changed | 1, onClick, (ComposerCore) composer, color, selected);
        return Unit.INSTANCE;
    }
}
