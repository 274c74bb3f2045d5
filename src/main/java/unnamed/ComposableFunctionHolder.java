/*
 * The disposal effects of the copied transition code, picked by kind: 25 and 22 take an
 * animation (a DeferredAnimationState or a TransitionState) off its transition when it leaves the
 * composition; 23 (a SuspendOwner's scope) has nothing to undo.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ComposableFunctionHolder implements UnaryCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ComposableFunctionHolder(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 23) {
            return (DisposableEffectResult) () -> {
            };
        }
        AnimatedValue transition = (AnimatedValue) first;
        Object animation = second;
        return (DisposableEffectResult) () -> transition.removeAnimation(animation);
    }
}
