/*
 * What a lazy list tells accessibility about its scrolling (ModifierOps.lazySemantics): its state
 * and whether it scrolls vertically.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ListSemanticsInfo(@JvmField val state: LazyListState, @JvmField val vertical: Boolean)
