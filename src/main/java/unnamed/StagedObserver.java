/*
 * An observer kept in a PerformanceTracker's observers; DeferredAction kind 2 unregisters one
 * when its effect leaves the composition.
 */
package unnamed;

public interface StagedObserver {
}
