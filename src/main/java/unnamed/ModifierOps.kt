/*
 * Modifiers of ChartExportUtils' components: clickable (with an interaction source, an indication
 * and a semantic role; mask bit 3 leaves the click label out), lazySemantics (a lazy list's
 * collection semantics: its item count along its axis, and that it scrolls), and titleSlot, the
 * title of the QR code dialog.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

object ModifierOps {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, null, role, onClick)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lazySemantics(modifier: Modifier, provider: () -> LazyLayoutItemProvider, semantics: ListSemanticsInfo, orientation: Orientation, enabled: Boolean): Modifier =
        modifier.semantics {
            isTraversalGroup = true
            val count = provider().itemCount
            collectionInfo = if (orientation == Orientation.Vertical) CollectionInfo(count, 1) else CollectionInfo(1, count)
        }

    @JvmField
    val titleSlot: Function2<*, *, *> = title()

    @Suppress("UNCHECKED_CAST")
    private fun title(): Function2<*, *, *> {
        val content: @Composable () -> Unit = { Text(Res.c("QR-\u043a\u043e\u0434")) }
        return content as Function2<*, *, *>
    }
}
