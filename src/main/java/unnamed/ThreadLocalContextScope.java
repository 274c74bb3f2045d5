/*
 * Wraps a continuation so that thread-context state changed for a context is undone after each
 * resume and at completion. The constructor adds DirectMarker when it is absent. When the
 * continuation's context has no Interceptor, it also records the pair of context and prior state
 * in threadLocal. restoreThreadContext replays and clears that pair. afterResume does that first,
 * then installs the delegate's context around resumeWith and restores it unless a nested scope has
 * already done so.
 */
package unnamed;

public final class ThreadLocalContextScope extends ContinuationBase {
    /**
     * Set once a pair has been recorded, so the thread-local slot is read only if it may hold
     * something.
     */
    private volatile boolean threadLocalIsSet;
    
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalContextScope(final Resumable continuation, final ExecContext context) {
        super(continuation, context.get(DirectMarker.INSTANCE) == null ? context.plus(DirectMarker.INSTANCE) : context);
        if (!(continuation.getContext().get(InterceptorKey.INSTANCE) instanceof Interceptor)) {
            // The context is installed and undone at once, only to capture the returned state that
            // restoreThreadContext will later reinstate.
            final Object v = ThreadContextUtils.updateContext(context, null);
            ThreadContextUtils.restoreContext(context, v);
            this.setThreadContext(context, v);
        }
    }

    @Override
    public final void afterCompletion() {
        this.restoreThreadContext();
    }

    /**
     * Returns false only when a pair was recorded and the slot has since been emptied, as
     * restoreThreadContext does; that tells the caller the restore already happened. The slot is
     * removed in every case.
     */
    public final boolean isContextReleased() {
        final boolean threadLocalIsSet = this.threadLocalIsSet;
        final ThreadLocal threadLocal = this.threadLocal;
        final boolean cleared = threadLocalIsSet && threadLocal.get() == null;
        this.threadLocal.remove();
        return !cleared;
    }

    public final void restoreThreadContext() {
        if (this.threadLocalIsSet) {
            final ValuePair pair = (ValuePair) this.threadLocal.get();
            if (pair != null) {
                ThreadContextUtils.restoreContext((ExecContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
    }

    public final void setThreadContext(final ExecContext context, final Object o) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ValuePair(context, o));
    }

    @Override
    public final void afterResume(final Object o) {
        this.restoreThreadContext();
        final Object result = MathUtil.unwrapResult(o);
        final Resumable continuation = this.delegate;
        final ExecContext context = continuation.getContext();
        ThreadLocalContextScope scope = null;
        final Object state = ThreadContextUtils.updateContext(context, null);
        // NO_ELEMENTS means nothing was installed, so no scope is looked up and the later restore
        // has nothing to undo.
        if (state != ThreadContextUtils.NO_ELEMENTS) {
            scope = RuntimeHelpers.undispatchedScope(continuation, context, state);
        }
        try {
            continuation.resumeWith(result);
        }
        finally {
            // Restores here only when no nested scope exists or that scope reports its pair was
            // not already restored.
            if (scope == null || scope.isContextReleased()) {
                ThreadContextUtils.restoreContext(context, state);
            }
        }
    }
}
