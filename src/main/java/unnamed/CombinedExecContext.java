/*
 * An ExecContext of two parts (CombinedContext); an element in first wins over one with the same
 * key in second.
 */
package unnamed;

public final class CombinedExecContext implements ExecContext {
    public final ExecContext first;
    public final ExecContext second;

    public CombinedExecContext(ExecContext first, ExecContext second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get(Object key) {
        Object element = first.get(key);
        return element != null ? element : second.get(key);
    }

    @Override
    public ExecContext minus(Object key) {
        ExecContext restFirst = first.minus(key);
        ExecContext restSecond = second.minus(key);
        // When removing the key leaves one side empty, the other side alone is the result, so a
        // combined context never keeps an empty half; when neither side changed, this same
        // instance comes back.
        if (restFirst == EmptyExecContext.INSTANCE) {
            return restSecond;
        }
        if (restSecond == EmptyExecContext.INSTANCE) {
            return restFirst;
        }
        return restFirst == first && restSecond == second ? this : new CombinedExecContext(restFirst, restSecond);
    }

    @Override
    public ExecContext plus(ExecContextElement element) {
        // The key is removed first so it occurs at most once, and the new element goes in front so
        // get finds it before the rest. For example, (A, B) plus A2 with A's key gives minus = B,
        // then (A2, B); on an empty rest the element alone is the context.
        ExecContext rest = minus(element.getKey());
        return rest == EmptyExecContext.INSTANCE ? element : new CombinedExecContext(element, rest);
    }
}
