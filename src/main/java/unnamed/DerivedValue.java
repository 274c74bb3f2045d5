/*
 * A derived state of the copied runtime code (DerivedSnapshotState): state holds its last value,
 * evaluate computes it again from its calculation and stores it. ValueProvider reads either.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DerivedValue {
    public final MutableState state;
    public final Function0<Object> calculation;

    public DerivedValue(MutableState state, Function0<Object> calculation) {
        this.state = state;
        this.calculation = calculation;
    }

    public Object evaluate() {
        Object value = calculation.invoke();
        state.setValue(value);
        return value;
    }
}
