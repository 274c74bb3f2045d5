/*
 * The animation spec FadeConfig (Compose animation's Fade) pairs with its alpha: a real
 * FiniteAnimationSpec.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public interface SuspendFn<T> extends FiniteAnimationSpec<T> {
}
