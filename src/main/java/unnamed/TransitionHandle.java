/*
 * A transition as CoroutineBody's else branch (kind 23) receives it; the branch reads it as an
 * AnimatedTransition.
 */
package unnamed;

public interface TransitionHandle {
}
