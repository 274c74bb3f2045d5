/*
 * The function reference adapter::localToScreen in the copied text-input code (BoardActionRunner
 * case 0): invoked with a matrix, it lets the adapter map it to screen coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o7 implements Function1<Object, Object> {
    public final lc1 owner;

    public o7(lc1 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object matrix) {
        owner.localToScreen((float[]) matrix);
        return Unit.INSTANCE;
    }
}
