/*
 * The copied snapshot system's statics under the names ContextualJob uses: LOCK guards it, GLOBAL
 * is the global snapshot; mergeContext merges a read observer with a parent's (ko2.i), wrap makes
 * a transparent snapshot over another (ko2.e); asFunction gives a read observer as a Function.
 */
package unnamed;

public final class SnapshotKt {
    public static final Object LOCK = new Object();
    public static final GlobalSnapshot GLOBAL = new GlobalSnapshot();

    private SnapshotKt() {
    }

    public static Function mergeContext(Function readObserver, Function parentObserver, boolean merge) {
        return asFunction(ko2.i(readObserver, parentObserver, merge));
    }

    public static Snapshot wrap(Snapshot previous, Function readObserver, boolean ownsPrevious) {
        return (Snapshot) ko2.e(previous, readObserver, ownsPrevious);
    }

    /** The observer itself when it is a Function, else a Function calling it; null stays null. */
    public static Function asFunction(it0 observer) {
        if (observer == null || observer instanceof Function) {
            return (Function) observer;
        }
        return new Function() {
            @Override
            public Object apply(Object value) {
                return observer.h(value);
            }
        };
    }
}
