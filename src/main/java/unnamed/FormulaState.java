/*
 * The formula dialog's subject (MathFormulaUi.renderGraphEditor, MultiLambda case 1): the LaTeX
 * text and colour it starts from and, when an existing formula is edited, its element id (null for
 * a new one).
 */
package unnamed;

public final class FormulaState {
    public final String elementId;
    public final String text;
    public final String format;

    public FormulaState(String elementId, String text, String format) {
        this.elementId = elementId;
        this.text = text;
        this.format = format;
    }
}
