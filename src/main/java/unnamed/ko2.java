/*
 * The copied snapshot system's statics under their shrunk name (SnapshotKt's): b is the thread's
 * current snapshot, c a spare transparent snapshot per thread (z takes it); e makes a transparent
 * snapshot over a previous one without its read observer, i merges a read observer with a parent's.
 */
package unnamed;

public final class ko2 {
    public static final ThreadLocal<eo2> b = new ThreadLocal<>();
    public static final Spare c = new Spare();

    private ko2() {
    }

    /** The spare transparent snapshot of each thread. */
    public static final class Spare extends ThreadLocal<x03> {
        /** Takes the thread's spare snapshot (null when there is none). */
        public x03 z() {
            x03 spare = get();
            set(null);
            return spare;
        }
    }

    /** A transparent snapshot over previous reporting reads to readObserver only. */
    public static eo2 e(eo2 previous, it0 readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof so1) {
            return new x03((so1) previous, readObserver, null, false, ownsPrevious);
        }
        return new ContextualJob((Snapshot) previous, SnapshotKt.asFunction(readObserver), false, ownsPrevious);
    }

    /**
     * readObserver followed by parentObserver when merging and both exist (and differ); otherwise
     * whichever exists (only readObserver when not merging).
     */
    public static it0 i(Object readObserver, it0 parentObserver, boolean mergeParentObservers) {
        it0 own = (it0) readObserver;
        it0 parent = mergeParentObservers ? parentObserver : null;
        if (own != null && parent != null && own != parent) {
            return value -> {
                own.h(value);
                return parent.h(value);
            };
        }
        return own != null ? own : parent;
    }
}
