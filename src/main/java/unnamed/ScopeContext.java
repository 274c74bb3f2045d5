/*
 * A coroutine context as MainActivity names it: the real kotlin CoroutineContext in context, to
 * which every member is passed. CoroutineContexts.combine makes one; ParentJob is one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ScopeContext implements CoroutineContext {
    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context;
    }

    /** The real context behind a ScopeContext; any other context as it is. */
    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof ScopeContext ? ((ScopeContext) context).context : context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(unwrap(other));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }
}
