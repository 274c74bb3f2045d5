/*
 * A deferred animation of a transition (compose's Transition.DeferredAnimation): its data, once
 * set, is the AnimationPair that maps each state to a value and picks the spec per segment.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class DeferredAnimationState {
    public final AnimatedValue transition;
    public final AnimationEngine engine;
    public final String label;
    public final MutableState<Object> data = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public DeferredAnimationState(AnimatedValue transition, AnimationEngine engine, String label) {
        this.transition = transition;
        this.engine = engine;
        this.label = label;
    }
}
