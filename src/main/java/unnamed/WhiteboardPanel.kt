@file:JvmName("WhiteboardPanel")
/*
 * The board with its panels (MessageContentBlock kind 0): the header block above the board's content
 * and the footer block below it. The title, the expanded flag and the callbacks belong to the panel
 * screen, which is not in the build yet; nothing builds kind 0 so far.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun draw(state: WhiteboardState, content: mt0, header: mt0, footer: mt0, onAction: it0?, title: String?, expanded: Boolean, onClose: Task2?) {
    Column {
        header.f(Composer.wrap(currentComposer), 0)
        Box(Modifier.weight(1f)) { content.f(Composer.wrap(currentComposer), 0) }
        footer.f(Composer.wrap(currentComposer), 0)
    }
}
