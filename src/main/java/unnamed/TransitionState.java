/*
 * One animation on a transition (compose's Transition.TransitionAnimationState): its value, the
 * value it goes to and the spec it uses. Made with a transition, a first value, a start velocity
 * and the converter, it adds itself to the transition; the transition's disposal removes it.
 * Without a frame clock of its own, a new target is taken at once.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TransitionState {
    public final AnimatedValue transition;
    public final AnimVector velocity;
    public final AnimationEngine engine;
    public Object value;
    public Object targetValue;
    public FiniteAnimationSpec spec;

    public TransitionState(AnimatedValue transition, Object initialValue, AnimVector velocity, AnimationEngine engine) {
        this.transition = transition;
        this.value = initialValue;
        this.targetValue = initialValue;
        this.velocity = velocity;
        this.engine = engine;
        transition.addAnimation(this);
    }

    /** While seeking: both ends of the segment are replaced. */
    public void updateInitialAndTarget(Object initialValue, Object targetValue, FiniteAnimationSpec spec) {
        this.value = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
    }

    public void updateValues(Object initialValue, Object targetValue, FiniteAnimationSpec spec) {
        updateInitialAndTarget(initialValue, targetValue, spec);
    }

    public void updateTarget(Object targetValue, FiniteAnimationSpec spec, Object unused, Object unused2) {
        this.targetValue = targetValue;
        this.spec = spec;
        this.value = targetValue;
    }
}
