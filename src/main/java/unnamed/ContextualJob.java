/*
 * Wraps a snapshot with its own merged context while delegating state operations to the parent, or
 * to the global snapshot when there is no parent. The constructor merges the given context with
 * the parent's, falling back to the global observer, and records the start time. Cancelling marks
 * this wrapper disposed and reaches the parent only when cancelParent is set; the fail methods
 * always throw.
 */
package unnamed;

public final class ContextualJob extends Snapshot {
    public final Snapshot parent;
    public final boolean inheritContext;
    public final boolean cancelParent;
    public final int startTime;
    public Function context;

    public ContextualJob(Snapshot parent, Function parentContext, boolean inheritContext, boolean cancelParent) {
        super(0L, Input.EMPTY);
        Object lock = SnapshotKt.LOCK;
        this.parent = parent;
        this.inheritContext = inheritContext;
        this.cancelParent = cancelParent;

        Function cm;
        // A missing parent or a parent without a context both fall back to the global observer.
        if (parent == null || (cm = parent.getContext()) == null) {
            cm = SnapshotKt.GLOBAL.observer;
        }

        this.context = SnapshotKt.mergeContext(parentContext, cm, inheritContext);
        this.startTime = Clock.now();
    }

    @Override
    public final boolean isCancelled() {
        return getDelegate().isCancelled();
    }

    @Override
    public final long getDuration() {
        return getDelegate().getDuration();
    }

    @Override
    public final Function getContext() {
        return context;
    }

    @Override
    public final Function getContextOrNull() {
        // Always null, even though getContext returns the merged context.
        return null;
    }

    @Override
    public final Input getPriority() {
        return getDelegate().getPriority();
    }

    @Override
    public final void accept(Object transaction) {
        getDelegate().accept(transaction);
    }

    @Override
    public final void cancel() {
        disposed = true;
        // The parent is cancelled only when cancelParent was requested and a parent exists.
        if (cancelParent) {
            Snapshot parent = this.parent;
            if (parent != null) {
                parent.cancel();
            }
        }
    }

    @Override
    public final void fail() {
        MathUtil.unsupported();
        // Reached only if MathUtil.unsupported returns; throwing null then raises
        // NullPointerException.
        throw null;
    }

    @Override
    public final void failNow() {
        MathUtil.unsupported();
        throw null;
    }

    @Override
    public final void flush() {
        getDelegate().flush();
    }

    @Override
    public final Snapshot withContext(Function callObserver) {
        // The caller's context is merged with this wrapper's own before being handed on.
        Function c = SnapshotKt.mergeContext(callObserver, this.context, true);
        if (!inheritContext) {
            // Without inheritance the delegate gets no context, and the merged one is applied
            // through a wrapper instead.
            return SnapshotKt.wrap(getDelegate().withContext(null), c, true);
        }
        return getDelegate().withContext(c);
    }

    public final Snapshot getDelegate() {
        Snapshot parent = this.parent;
        return parent == null ? SnapshotKt.GLOBAL : parent;
    }
}
