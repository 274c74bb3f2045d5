/*
 * Values made on first use, picked by the kind byte. Kind 22: the names a formula's identifiers
 * are split into (ExpressionParser.functionNames): the functions of functionTable, the constants
 * pi and e and the variable x, longest first, so "arcsin" is taken before "asin" and "sin".
 * Kind 21: the picture-loaded callback of a poll preview, which has nothing to redraw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Initializer implements Task2 {
    public final byte kind;

    public Initializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 22: {
                List<String> names = new ArrayList<>();
                for (Object name : ExpressionParser.functionTable.keySet()) {
                    names.add((String) name);
                }
                names.add("pi");
                names.add("e");
                names.add("x");
                names.sort((first, second) -> Integer.compare(second.length(), first.length()));
                return names;
            }
            case 21:
                // A poll preview (DispatchFunction2 kind 4) is drawn once: a picture that arrives
                // later is drawn the next time the preview is.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no value of kind " + kind);
        }
    }
}
