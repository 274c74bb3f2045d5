/*
 * The text style panel's buttons over the style of the text being edited (a Focus in the state):
 * kind 1 (the size slider let go) hands the current style to onStyleChange; kinds 2-4 switch
 * bold, italic and underline, kinds 5-7 align left, centre and right; each stores the new style
 * and hands it to onStyleChange. Kind 1 is made as (onStyleChange, state), the others as (state,
 * onStyleChange).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Task2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ToggleLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((Function1) first).invoke(((MutableState) second).getValue());
            return Unit.INSTANCE;
        }
        MutableState state = (MutableState) first;
        Focus style = (Focus) state.getValue();
        Focus changed;
        switch (kind) {
            case 2:
                changed = new Focus(style.font, style.fontSize, !style.isBold, style.isItalic, style.isUnderline, style.textAlign);
                break;
            case 3:
                changed = new Focus(style.font, style.fontSize, style.isBold, !style.isItalic, style.isUnderline, style.textAlign);
                break;
            case 4:
                changed = new Focus(style.font, style.fontSize, style.isBold, style.isItalic, !style.isUnderline, style.textAlign);
                break;
            default:
                String align = kind == 5 ? "left" : kind == 6 ? "center" : "right";
                changed = new Focus(style.font, style.fontSize, style.isBold, style.isItalic, style.isUnderline, align);
                break;
        }
        state.setValue(changed);
        ((Function1) second).invoke(changed);
        return Unit.INSTANCE;
    }
}
