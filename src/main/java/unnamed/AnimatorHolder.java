/*
 * The state a transition follows (compose's TransitionState): where it is and where it is going.
 */
package unnamed;

public abstract class AnimatorHolder {
    public abstract Object getCurrentState();

    public abstract Object getTargetState();
}
