/*
 * A transition state that is moved by a coroutine (compose's SeekableTransitionState): its current
 * and target state are snapshot states, and the effect that LessonComposeUtils.
 * rememberAnimatedState launches (SeekTransitionTask) brings the current state to the target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SuspendOwner extends AnimatorHolder {
    public final MutableState<Object> currentStateHolder;
    public final MutableState<Object> targetStateHolder;

    public SuspendOwner(Object initialState) {
        this.currentStateHolder = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
        this.targetStateHolder = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getCurrentState() {
        return currentStateHolder.getValue();
    }

    @Override
    public Object getTargetState() {
        return targetStateHolder.getValue();
    }
}
