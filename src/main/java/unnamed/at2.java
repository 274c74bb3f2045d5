/*
 * A value computed once, on first use, by a Task2 (kotlin's synchronized lazy); ShapeHitTester keeps
 * its inverse matrix, scale and mapped bounds in these.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class at2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public at2(Task2 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
