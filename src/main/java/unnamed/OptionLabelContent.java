/*
 * The label of an element menu's option row (MultiLambda case 0), by option id. MenuOptions has no
 * ids, so it is never shown; its texts are not known.
 */
package unnamed;

import kotlin.Unit;

public final class OptionLabelContent implements mt0 {
    public final int optionId;
    public final byte kind;

    public OptionLabelContent(int optionId, byte kind) {
        this.optionId = optionId;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
