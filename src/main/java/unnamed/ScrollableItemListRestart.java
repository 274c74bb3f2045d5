/*
 * Runs ChartExportUtils.ScrollableItemList again with the same (resolved) arguments when the
 * runtime recomposes its restart group.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one ScrollableItemList call so that the runtime can replay it: the
 * composable hands an instance to its restart scope, and on recomposition the runtime calls invoke
 * with a new composer. The fields are final, so each replay uses exactly the values of the call
 * that created this object, including its change and default masks.
 */
public final class ScrollableItemListRestart implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues padding;
    public final boolean vertical;
    public final FlingBehavior fling;
    public final boolean scrollEnabled;
    public final OverscrollEffect overscroll;
    public final Arrangement.Vertical arrangement;
    public final Alignment.Horizontal alignment;
    public final Arrangement.Horizontal secondaryArrangement;
    public final Alignment.Vertical secondaryAlignment;
    public final LazyListPrefetchStrategy prefetcher;
    public final Function1 content;
    /**
     * changed and changed1 are the caller's two bitmasks of parameter change state, because
     * sixteen parameters do not fit in one int. defaults marks which parameters used their
     * defaults, and it is passed on as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScrollableItemListRestart(Modifier modifier, LazyListState state, PaddingValues padding, boolean vertical, FlingBehavior fling, boolean scrollEnabled,
            OverscrollEffect overscroll, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Arrangement.Horizontal secondaryArrangement,
            Alignment.Vertical secondaryAlignment, LazyListPrefetchStrategy prefetcher, Function1 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.vertical = vertical;
        this.fling = fling;
        this.scrollEnabled = scrollEnabled;
        this.overscroll = overscroll;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.secondaryArrangement = secondaryArrangement;
        this.secondaryAlignment = secondaryAlignment;
        this.prefetcher = prefetcher;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // OR-ing 1 into the first mask sets its lowest bit, the force flag, so the replayed body
        // runs instead of skipping. changed1 gets no such bit because only the first mask carries
        // it. Both masks go through updateChangedFlags before the call.
        ChartExportUtils.Companion.ScrollableItemList(modifier, state, padding, vertical, fling, scrollEnabled, overscroll, arrangement, alignment,
                secondaryArrangement, secondaryAlignment, prefetcher, content, Composer.wrap(composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
