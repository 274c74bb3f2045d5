/*
 * The text style panel's size slider moving (kind 16): the style in the state gets the new font
 * size, and onSizeChange gets the size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeLambda implements Function {
    public final Function1 onSizeChange;
    public final MutableState state;
    public final byte kind;

    public ValueChangeLambda(Function1 onSizeChange, MutableState state, byte kind) {
        this.onSizeChange = onSizeChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float size = ((Number) value).floatValue();
        Focus style = (Focus) state.getValue();
        state.setValue(new Focus(style.font, size, style.isBold, style.isItalic, style.isUnderline, style.textAlign));
        onSizeChange.invoke(size);
        return Unit.INSTANCE;
    }
}
