/*
 * A snapshot of the copied snapshot system under the names ContextualJob (a transparent observer
 * snapshot) uses: id and the invalid id set it was made with; getContext is its read observer,
 * getContextOrNull its write observer, cancel disposes it, withContext takes a nested snapshot whose
 * reads also go to the given observer, accept records a modified state object, fail/failNow are the
 * nested-snapshot notifications and flush the objects-initialized one. The base answers for a
 * snapshot without observers or changes; the eo2 letters map onto these names.
 */
package unnamed;

public abstract class Snapshot extends eo2 {
    public final long id;
    public final Input invalid;
    public boolean disposed;

    public Snapshot(long id, Input invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    /** Whether this snapshot holds changes not applied yet. */
    public boolean isCancelled() {
        return false;
    }

    /** The snapshot's id as a long. */
    public long getDuration() {
        return id;
    }

    public Function getContext() {
        return null;
    }

    public Function getContextOrNull() {
        return null;
    }

    /** The ids of the snapshots this one does not see. */
    public Input getPriority() {
        return invalid;
    }

    public void accept(Object modified) {
    }

    public void cancel() {
        disposed = true;
    }

    public void fail() {
    }

    public void failNow() {
    }

    public void flush() {
    }

    public Snapshot withContext(Function readObserver) {
        return SnapshotKt.wrap(this, readObserver, false);
    }

    @Override
    public it0 getReadObserver() {
        return getContext();
    }

    @Override
    public void c() {
        cancel();
    }

    @Override
    public eo2 u(Object readObserver) {
        return withContext(SnapshotKt.asFunction((it0) readObserver));
    }
}
