/*
 * A change of the chosen pen colour's hex text (kind 1): a valid "#rrggbb" replaces the colour at
 * index in the saved colours; other text is left unsaved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class OptionClick implements Function {
    public final int index;
    public final byte kind;

    public OptionClick(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String color = ((String) value).trim();
        if (color.matches("#[0-9a-fA-F]{6}")) {
            List colors = new ArrayList((List) Settings.list2.getValue(Settings.properties[2]));
            colors.set(index, color.toLowerCase());
            Settings.list2.setValue(Settings.properties[2], colors);
        }
        return Unit.INSTANCE;
    }
}
