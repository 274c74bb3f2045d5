/*
 * The items of a lazy list (ChartExportUtils.ScrollableItemList): runs the list's content block
 * (item/items/stickyHeader calls of LazyListScope) and serves the items to the lazy layout by
 * index, with their keys and content types. Sticky headers are plain items here. intervals is the
 * range of indices the list keeps keys for.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListItemProvider(content: Function1<*, *>, @JvmField val intervals: ItemIntervalState) : LazyLayoutItemProvider, LazyListScope {
    /**
     * A run of count consecutive items whose first global index is start; key, contentType and
     * content all take the index counted from start.
     */
    private class Interval(
        val start: Int,
        val count: Int,
        val key: ((Int) -> Any)?,
        val contentType: (Int) -> Any?,
        val content: @Composable LazyItemScope.(Int) -> Unit,
    )

    /**
     * Each fillParentMax* becomes the plain fillMax* with the same fraction, so an item fills its
     * own incoming constraints.
     */
    private object ItemScope : LazyItemScope {
        override fun Modifier.fillParentMaxSize(fraction: Float) = fillMaxSize(fraction)

        override fun Modifier.fillParentMaxWidth(fraction: Float) = fillMaxWidth(fraction)

        override fun Modifier.fillParentMaxHeight(fraction: Float) = fillMaxHeight(fraction)
    }

    private val intervalList = ArrayList<Interval>()

    override var itemCount = 0
        private set

    /**
     * The content block runs once, here, so every interval and itemCount are fixed before the lazy
     * layout asks for any item.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        (content as LazyListScope.() -> Unit).invoke(this)
    }

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        // One item is a one-item interval: a non-null key becomes a function that returns it for
        // local index 0, and the content ignores that index.
        items(1, if (key == null) null else { _ -> key }, { contentType }) { content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        intervalList.add(Interval(itemCount, count, key, contentType, itemContent))
        // The running total is the next interval's start: item(), items(5), item() give starts 0,
        // 1 and 6, and itemCount 7.
        itemCount += count
    }

    override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.(Int) -> Unit) {
        items(1, if (key == null) null else { _ -> key }, { contentType }, content)
    }

    /**
     * Starts ascend, so the last interval starting at or before index holds it: with starts 0, 1,
     * 6, index 3 falls in the one at 1, local index 2. An empty interval shares its start with the
     * next one, and last picks the later of the two.
     */
    private fun intervalOf(index: Int) = intervalList.last { it.start <= index }

    @Composable
    override fun Item(index: Int, key: Any) {
        val interval = intervalOf(index)
        interval.content(ItemScope, index - interval.start)
    }

    override fun getKey(index: Int): Any {
        val interval = intervalOf(index)
        // Without a key function the default key is built from the global index, not the local
        // one.
        return interval.key?.invoke(index - interval.start) ?: getDefaultLazyLayoutKey(index)
    }

    override fun getContentType(index: Int): Any? {
        val interval = intervalOf(index)
        return interval.contentType(index - interval.start)
    }
}
