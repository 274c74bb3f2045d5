/*
 * Restart block of LessonComposeUtils.UpdateTransition: recomposes it with the same transition,
 * state, values and spec.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of the composable so that the runtime can call invoke again when its scope
 * is invalidated; the changed value the runtime passes in is not used.
 */
public final class UpdateTransitionArgs implements Function2<Object, Object, Object> {
    public final AnimatedValue transition;
    public final TransitionState state;
    public final Object initialValue;
    public final Object targetValue;
    public final FiniteAnimationSpec animationSpec;
    /**
     * The changed mask of the first call, which invoke reuses in place of the runtime's.
     */
    public final int flags;
    public final byte kind;

    public UpdateTransitionArgs(AnimatedValue transition, TransitionState state, Object initialValue, Object targetValue,
            FiniteAnimationSpec animationSpec, int flags, byte kind) {
        this.transition = transition;
        this.state = state;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0 marks the call as forced, so the body runs again even when every argument
        // compares equal; updateChangedFlags then adjusts the other argument bits for a restart.
        LessonComposeUtils.UpdateTransition(transition, state, initialValue, targetValue, animationSpec, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
