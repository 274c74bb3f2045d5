/*
 * The state an AnimatedTransition settles its current value from. Only CoroutineBody's else branch
 * (kind 23) reads it.
 */
package unnamed;

public interface TransitionValue {
    Object getValue();
}
