/*
 * The state an animation leaves behind, which the caller keeps: the current value (a snapshot
 * state), velocity, last-frame and finish times and whether an animation is running. The frame
 * loop in NodeUtilsKt (animateValue, stepAnimation) writes it after every frame, and
 * animateToTarget continues from it.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public final class AnimationScope {
    @SuppressWarnings("rawtypes")
    public final TwoWayConverter typeConverter;
    public final StateHolder valueHolder;
    public AnimationVector velocityVector;
    /** Long.MIN_VALUE until a frame has run. */
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    @SuppressWarnings("rawtypes")
    public AnimationScope(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocityVector) {
        this.typeConverter = typeConverter;
        this.valueHolder = new StateHolder(initialValue);
        this.velocityVector = initialVelocityVector;
    }
}
