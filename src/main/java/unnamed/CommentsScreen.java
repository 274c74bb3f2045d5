/*
 * The scope that list items' content receives, as the app's content lambdas cast it: it forwards
 * to the runtime's LazyItemScope. List glue makes one around the real scope.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public final class CommentsScreen implements LazyItemScope {
    public final LazyItemScope scope;

    public CommentsScreen(LazyItemScope scope) {
        this.scope = scope;
    }

    @Override public Modifier fillParentMaxSize(Modifier modifier, float fraction) { return scope.fillParentMaxSize(modifier, fraction); }
    @Override public Modifier fillParentMaxWidth(Modifier modifier, float fraction) { return scope.fillParentMaxWidth(modifier, fraction); }
    @Override public Modifier fillParentMaxHeight(Modifier modifier, float fraction) { return scope.fillParentMaxHeight(modifier, fraction); }
    @Override public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeIn, FiniteAnimationSpec<IntOffset> placement, FiniteAnimationSpec<Float> fadeOut) { return scope.animateItem(modifier, fadeIn, placement, fadeOut); }
}
