/*
 * The text style panel's font menu (kind 1, the content of its DropdownMenu): the board's usual
 * font and the font of the text being edited, each shown in its own font. Choosing one stores it
 * in the style, closes the menu and hands the style to onStyleChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelLambda implements ActionFunction {
    public final Function1 onStyleChange;
    public final MutableState expanded;
    public final MutableState state;
    public final byte kind;

    public LabelLambda(Function1 onStyleChange, MutableState expanded, MutableState state, byte kind) {
        this.onStyleChange = onStyleChange;
        this.expanded = expanded;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 17) != 16)) {
            Focus style = (Focus) state.getValue();
            ComposeCalls.fontItem(FontInfo.DEFAULT, () -> choose(FontInfo.DEFAULT), composer, 0);
            if (style.font != null && !style.font.name.equals(FontInfo.DEFAULT.name)) {
                ComposeCalls.fontItem(style.font, () -> choose(style.font), composer, 0);
            }
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    private Unit choose(FontInfo font) {
        Focus style = (Focus) state.getValue();
        Focus changed = new Focus(font, style.fontSize, style.isBold, style.isItalic, style.isUnderline, style.textAlign);
        state.setValue(changed);
        expanded.setValue(Boolean.FALSE);
        onStyleChange.invoke(changed);
        return Unit.INSTANCE;
    }
}
