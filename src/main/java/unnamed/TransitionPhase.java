/*
 * The phase a TransitionObserver is told about. Only CoroutineBody's else branch (kind 23) reads it.
 */
package unnamed;

public enum TransitionPhase {
    CURRENT
}
