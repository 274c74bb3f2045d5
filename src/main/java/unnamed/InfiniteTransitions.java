/*
 * The float animations of an InfiniteTransition as the library runs them (its own
 * TransitionAnimationState): newState makes one from start to end with a repeatable spec, sync
 * updates its values when they changed, and register adds it to the transition while the effect
 * lasts (removed on dispose). Used by ChartExportUtils.rememberCompoundState.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.internal.FloatCompanionObject;

public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    public static InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D> newState(InfiniteTransition transition, float start, float end, InfiniteRepeatableSpec<Float> spec) {
        return transition.new TransitionAnimationState<Float, AnimationVector1D>(start, end, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), spec, "FloatAnimation");
    }

    public static void sync(InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D> state, float start, float end, InfiniteRepeatableSpec<Float> spec) {
        if (start != state.getInitialValue$animation_core() || end != state.getTargetValue$animation_core()) {
            state.updateValues$animation_core(start, end, spec);
        }
    }

    public static DisposableEffectResult register(InfiniteTransition transition, InfiniteTransition.TransitionAnimationState<?, ?> state) {
        transition.addAnimation$animation_core(state);
        return () -> transition.removeAnimation$animation_core(state);
    }
}
