/*
 * Measures a lazy list (ChartExportUtils.ScrollableItemList): from the state's first visible item
 * and offset, items are composed and measured one after the other along the axis, with the content
 * padding and the arrangement's spacing, until the viewport is full; they are placed across the
 * axis by the list's alignment. The other inputs (coroutine scope, graphics context, sticky
 * placement, prefetching) are kept so that a change of any of them makes a new policy.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope

/**
 * Measures the items from the first visible one until the viewport is full, placing each item
 * along the main axis after the padding, the scroll offset and the spacing, then aligning it
 * across the axis.
 */
class ListMeasurePolicy(
    @JvmField val state: LazyListState,
    @JvmField val vertical: Boolean,
    @JvmField val padding: PaddingValues,
    @JvmField val provider: () -> LazyLayoutItemProvider,
    @JvmField val alignment: Alignment.Horizontal?,
    @JvmField val secondaryAlignment: Alignment.Vertical?,
    @JvmField val scope: CoroutineScope,
    @JvmField val graphics: GraphicsContext,
    @JvmField val stickyPlacement: Any?,
    @JvmField val prefetchState: LazyLayoutPrefetchState,
    @JvmField val prefetchStrategy: LazyListPrefetchStrategy,
    @JvmField val arrangement: Arrangement.Vertical?,
    @JvmField val secondaryArrangement: Arrangement.Horizontal?,
) : LazyLayoutMeasurePolicy {
    @JvmField
    val orientation = if (vertical) Orientation.Vertical else Orientation.Horizontal

    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult {
        val count = provider().itemCount
        // Padding is taken only on the main axis: top and bottom when vertical, start and end
        // (which follow the layout direction) when horizontal. The cross-axis padding is not
        // applied here.
        val before = (if (vertical) padding.calculateTopPadding() else padding.calculateStartPadding(layoutDirection)).roundToPx()
        val after = (if (vertical) padding.calculateBottomPadding() else padding.calculateEndPadding(layoutDirection)).roundToPx()
        // A vertical list takes its gap from arrangement and a horizontal one from
        // secondaryArrangement; a null arrangement gives no gap.
        val spacing = (if (vertical) arrangement?.spacing else secondaryArrangement?.spacing)?.roundToPx() ?: 0
        // Only the cross axis is bounded, so an item may take any size along the main axis.
        val itemConstraints = if (vertical) Constraints(maxWidth = constraints.maxWidth) else Constraints(maxHeight = constraints.maxHeight)
        val mainMax = if (vertical) constraints.maxHeight else constraints.maxWidth
        val placed = ArrayList<Pair<Placeable, Int>>()
        // The first item starts above the leading padding by the scroll offset, so it may begin
        // off-screen: a padding of 16 px and an offset of 40 px put it at -24.
        var main = before - state.firstVisibleItemScrollOffset
        var cross = 0
        // The clamp keeps a stale index inside the list after items are removed; with no items it
        // gives 0 and the loop does not run.
        var index = state.firstVisibleItemIndex.coerceIn(0, maxOf(count - 1, 0))
        while (index < count && main < mainMax) {
            var itemSize = 0
            // An item may yield several measurables. All of them start at the same position, the
            // tallest (or widest) sets how far the next item moves, and the largest cross size of
            // any of them sets the list's cross size.
            for (measurable in compose(index)) {
                val placeable = measurable.measure(itemConstraints)
                placed.add(placeable to main)
                itemSize = maxOf(itemSize, if (vertical) placeable.height else placeable.width)
                cross = maxOf(cross, if (vertical) placeable.width else placeable.height)
            }
            // For items of 100 px with an 8 px gap, each item starts 108 px after the one before
            // it.
            main += itemSize + spacing
            index++
        }
        // The gap after the last item is dropped and the trailing padding added: padding 16, two
        // 100 px items and gap 8 give 16 + 108 + 108 − 8 + 16 = 240, which is then clamped to the
        // constraints.
        val mainSize = (main - spacing + after).coerceIn(if (vertical) constraints.minHeight else constraints.minWidth, mainMax)
        val width = if (vertical) cross.coerceIn(constraints.minWidth, constraints.maxWidth) else mainSize
        val height = if (vertical) mainSize else cross.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            for ((placeable, position) in placed) {
                if (vertical) {
                    // Without an alignment, items sit at the start edge (x or y = 0).
                    placeable.place(alignment?.align(placeable.width, width, layoutDirection) ?: 0, position)
                } else {
                    placeable.place(position, secondaryAlignment?.align(placeable.height, height) ?: 0)
                }
            }
        }
    }
}
