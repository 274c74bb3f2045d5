/*
 * The selection bar's "Смотреть на доске" (ConnectionScreen, kind 0, given the selected object):
 * opens or closes the viewer of a shared screen; second holds the object it shows.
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
        second.setValue(open ? value : null);
        return Unit.INSTANCE;
    }
}
