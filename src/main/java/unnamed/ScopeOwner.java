/*
 * Something that keeps scopes under ScopeKeys; its scope tracker releases the scope of a key when
 * the composable that used it leaves (DeferredAction kind 5).
 */
package unnamed;

public interface ScopeOwner {
    Tracker getScopeTracker();

    interface Tracker {
        void release(ScopeKey key);
    }
}
