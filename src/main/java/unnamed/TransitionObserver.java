/*
 * Told about a transition's phase and target. Only CoroutineBody's else branch (kind 23) reads it.
 */
package unnamed;

public interface TransitionObserver {
    void onEvent(AnimatedTransition transition, TransitionPhase phase, Object target);
}
