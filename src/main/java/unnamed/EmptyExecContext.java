/*
 * The ExecContext without elements (EmptyCoroutineContext).
 */
package unnamed;

/**
 * An ExecContext with no elements: lookups give null, and removing any key gives this same
 * instance back.
 */
public final class EmptyExecContext implements ExecContext {
    public static final EmptyExecContext INSTANCE = new EmptyExecContext();

    private EmptyExecContext() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public ExecContext minus(Object key) {
        return this;
    }

    @Override
    public ExecContext plus(ExecContextElement element) {
        // There is nothing to merge with, so the element stands alone as the whole context.
        return element;
    }
}
