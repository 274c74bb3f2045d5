/*
 * A transition between states as the copied animation code (LessonComposeUtils) drives it: the
 * current and target state, whether it is seeking, the animations running on it, and animateTo,
 * which moves the target. Its segment (getSegment) is the pair current -> target, read through
 * getInitialState and getTargetState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatedValue {
    public Object currentState;
    public Object targetState;
    public boolean seeking;
    public final List<Object> animations = new ArrayList<>();

    protected AnimatedValue(Object initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public AnimatedValue getSegment() {
        return this;
    }

    public Object getInitialState() {
        return currentState;
    }

    public Object getTargetState() {
        return targetState;
    }

    /** Starts moving to target: the old target becomes the state the segment starts from. */
    public void animateTo(Object target, androidx.compose.runtime.Composer composer, int changed) {
        if (!Intrinsics.areEqual(target, targetState)) {
            currentState = targetState;
            targetState = target;
        }
    }

    public void addAnimation(Object animation) {
        animations.add(animation);
    }

    public void removeAnimation(Object animation) {
        animations.remove(animation);
    }

    /** The transition left the composition. */
    public void onDisposed() {
        animations.clear();
    }
}
