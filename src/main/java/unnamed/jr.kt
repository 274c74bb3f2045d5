/*
 * A bring-into-view requester (foundation's BringIntoViewRequester) under its shrunk name: a asks
 * the parents to scroll so that rect becomes visible (BoardActionRunner case 3 shows the end of
 * the selection of a text field).
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

class jr(@JvmField val requester: BringIntoViewRequester) {
    suspend fun a(rect: Rect) = requester.bringIntoView(rect)
}
