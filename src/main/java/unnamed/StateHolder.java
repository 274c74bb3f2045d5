/*
 * Holds one value in a real Compose snapshot state (structural equality), so a composition that
 * reads it with getValue recomposes when setValue changes it. This is the object behind the
 * files' MutableState and StateHolder.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class StateHolder implements to1 {
    public final androidx.compose.runtime.MutableState<Object> state;
    /**
     * Only in the holder of an activity's StateRegistry: the AtomicReference that the activity's
     * lifecycle coroutine scope (a LifecycleScope) is kept in.
     */
    public Object scopeRef;
    /**
     * Only where the code uses the holder as an owner of callbacks: the callbacks registered with
     * it (DeferredAction kind 7 removes one when its effect leaves the composition).
     */
    public final ArrayList listeners = new ArrayList(0);

    public StateHolder(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
