/*
 * The data of a DeferredAnimationState: the animation it runs, the value for each state and the
 * spec for each segment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationPair {
    public final TransitionState animation;
    public final Function1 targetValueByState;
    public final Function1 transitionSpec;

    public AnimationPair(TransitionState animation, Function1 targetValueByState, Function1 transitionSpec) {
        this.animation = animation;
        this.targetValueByState = targetValueByState;
        this.transitionSpec = transitionSpec;
    }
}
