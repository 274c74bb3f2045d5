/*
 * Coroutine context keys that animations look up. infiniteAnimationKey finds the
 * InfiniteAnimationPolicy that may veto infinite animations (as in tests).
 */
package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import kotlin.coroutines.CoroutineContext;

public final class AnimationContextKeys {
    public static final CoroutineContext.Key<InfiniteAnimationPolicy> infiniteAnimationKey = InfiniteAnimationPolicy.Key;

    private AnimationContextKeys() {
    }
}
