/*
 * The layout that a modifier node sits in, as node code reaches it (UiHelpers.layoutNodeOf): its
 * node chain and outer coordinator (here the node's own layout coordinates), whether they are
 * attached, a position mapped into the root, and a request to measure again.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateMeasurementForSubtree
import androidx.compose.ui.node.requireLayoutCoordinates

class LayoutNodeView(private val node: DelegatableNode) {
    val nodeChain: LayoutNodeView get() = this

    val outerCoordinator: LayoutNodeView get() = this

    val tail: LayoutNodeView get() = this

    val isAttached: Boolean get() = node.node.isAttached && node.requireLayoutCoordinates().isAttached

    /** A packed Offset in the layout's coordinates, mapped into the root's. */
    fun localToRoot(position: Long): Long = node.requireLayoutCoordinates().localToRoot(Offset(position)).packedValue

    fun invalidateMeasurement() {
        if (node is LayoutModifierNode) node.invalidateMeasurement() else node.invalidateMeasurementForSubtree()
    }
}
