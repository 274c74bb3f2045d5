/*
 * One element of an ExecContext (CoroutineContext.Element): a context of its own key only.
 */
package unnamed;

public interface ExecContextElement extends ExecContext {
    Object getKey();

    @Override
    default Object get(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default ExecContext minus(Object key) {
        return getKey().equals(key) ? EmptyExecContext.INSTANCE : this;
    }

    @Override
    default ExecContext plus(ExecContextElement element) {
        return element.getKey().equals(getKey()) ? element : new CombinedExecContext(element, this);
    }
}
