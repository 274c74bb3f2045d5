/*
 * The selection bar's "Смотреть на доске" (ConnectionScreen, kind 0, given the selected shared
 * screen): toggles the board screen's panel flag first and, when it opens, closes the other panel
 * (second), so only one of the two shows.
 */
package unnamed;

import kotlin.Unit;

public final class StatePairLambda implements AnimationCallback {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public StatePairLambda(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean open = !Boolean.TRUE.equals(first.getValue());
        first.setValue(open);
        if (open) {
            second.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
