/*
 * One running animation as NodeUtilsKt.animateValue steps it frame by frame: its current value and
 * velocity, its start, last-frame and finish times (nanoseconds) and whether it still runs. The
 * value and the running flag are snapshot states, so a composition reading them follows the
 * animation. stepAnimation copies each frame into the AnimationScope the caller holds.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function0;

public final class AnimationState {
    public final TwoWayConverter<Object, AnimationVector> typeConverter;
    public final Object targetValue;
    public final long startTimeNanos;
    public final StateHolder valueState;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    /** Long.MIN_VALUE until the animation finishes. */
    public long finishedTimeNanos = Long.MIN_VALUE;
    public final StateHolder isRunningState;
    /** Called by cancelAnimation. */
    public final Function0<kotlin.Unit> onCancel;

    public AnimationState(Object initialValue, TwoWayConverter<Object, AnimationVector> typeConverter,
            AnimationVector initialVelocityVector, long lastFrameTimeNanos, Object targetValue,
            long startTimeNanos, Function0<kotlin.Unit> onCancel) {
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.valueState = new StateHolder(initialValue);
        this.velocityVector = initialVelocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.isRunningState = new StateHolder(Boolean.TRUE);
        this.onCancel = onCancel;
    }

    /** Stops the animation: it no longer runs, and onCancel is told. */
    public void cancelAnimation() {
        isRunningState.setValue(Boolean.FALSE);
        onCancel.invoke();
    }
}
