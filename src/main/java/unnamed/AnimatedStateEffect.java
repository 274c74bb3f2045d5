/*
 * The disposal effect of a remembered transition (kinds 7 and 8): the transition is disposed when
 * it leaves the composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class AnimatedStateEffect implements UnaryCallback {
    public final AnimatedValue transition;
    public final byte kind;

    public AnimatedStateEffect(AnimatedValue transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        AnimatedValue disposed = transition;
        return (DisposableEffectResult) disposed::onDisposed;
    }
}
