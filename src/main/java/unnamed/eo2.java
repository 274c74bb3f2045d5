/*
 * A snapshot of the copied snapshot system (the Compose runtime's Snapshot under its shrunk name):
 * the letters are the members ProfileInstallHelper calls - j makes it the thread's current snapshot
 * and gives back the one that was, q (static) puts a snapshot back as current, c disposes it, u
 * takes a nested snapshot that also reports reads to the given observer. Snapshot carries the same
 * snapshot under the names ContextualJob uses. The running app's snapshots are the runtime's own.
 */
package unnamed;

public abstract class eo2 {
    /** The observer told of every state read in this snapshot; null for none. */
    public abstract it0 getReadObserver();

    /** dispose: this snapshot is no longer used. */
    public abstract void c();

    /** takeNestedSnapshot: a snapshot inside this one whose reads also go to readObserver. */
    public abstract eo2 u(Object readObserver);

    /** makeCurrent. */
    public eo2 j() {
        eo2 previous = (eo2) ko2.b.get();
        ko2.b.set(this);
        return previous;
    }

    /** restoreCurrent. */
    public static void q(eo2 snapshot) {
        ko2.b.set(snapshot);
    }
}
