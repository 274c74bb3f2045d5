/*
 * A transparent observer snapshot over a mutable one in the copied snapshot system (the runtime's
 * TransparentObserverMutableSnapshot under its shrunk name): it reads and writes through to its
 * parent (the global snapshot when it has none) and only adds observers - r the read observer, s
 * the write observer - for the thread t it was made on. E sets it up again, so a spare one can be
 * reused (ko2.c).
 */
package unnamed;

public final class x03 extends so1 {
    public so1 parent;
    public it0 r;
    public it0 s;
    public int t;
    public boolean ownsParent;

    public x03(so1 parent, Object readObserver, it0 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(0L, Input.EMPTY);
        this.s = writeObserver;
        E(parent, readObserver, mergeParentObservers, ownsParent);
    }

    /** Sets the snapshot up over parent, for the current thread, with readObserver merged in. */
    public void E(so1 parent, Object readObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.ownsParent = ownsParent;
        this.disposed = false;
        it0 parentObserver = parent != null ? parent.getReadObserver() : SnapshotKt.GLOBAL.observer;
        this.r = ko2.i(readObserver, parentObserver, mergeParentObservers);
        this.t = yk2.b();
    }

    @Override
    public it0 getReadObserver() {
        return r;
    }

    @Override
    public Function getContext() {
        return SnapshotKt.asFunction(r);
    }

    @Override
    public Function getContextOrNull() {
        return SnapshotKt.asFunction(s);
    }

    @Override
    public void cancel() {
        disposed = true;
        if (ownsParent && parent != null) {
            parent.cancel();
        }
    }
}
