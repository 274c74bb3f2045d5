/*
 * The buttons under a thread of the comments panel (CommentItemContent, after the thread's
 * comments). "Ответить" opens a reply input under the thread, or closes it (the panel's
 * WindowHolder keeps which thread and the text); sending posts the text with the thread's id as
 * parentId (CommentCoroutine kind 2). "Решить" resolves the thread, "Открыть снова" reopens a
 * resolved one (MathJaxTask kind 1: CommentCoroutine kind 1). A comment about a board object gets
 * "Показать на доске" (LessonActionHandler 1): MathJaxTask kind 0 selects the object, fits the view
 * to it and closes the panel.
 * Java calls it as CommentThread.actions(..., composer, 0).
 */
@file:JvmName("CommentThread")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun actions(board: WhiteboardState, store: BoardCommentStore, root: Comment, replies: WindowHolder, scope: CoroutineScope, onClose: Task2) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TextButton(onClick = {
            replies.replyTo.value = if (replies.replyTo.value == root.id) null else root.id
            replies.replyText.value = ""
        }) { Text(Res.c("Ответить")) }
        TextButton(onClick = { MathJaxTask(scope, store, root, 1).run() }) {
            Text(Res.c(if (root.resolved) "Открыть снова" else "Решить"))
        }
        val objectId = root.objectId
        if (objectId != null) {
            TextButton(onClick = { MathJaxTask(board, objectId, onClose, 0).run() }) {
                LessonActionHandler(1).invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
            }
        }
    }
    if (replies.replyTo.value == root.id) {
        val onChange = UnaryCallback { replies.replyText.value = it as String }
        val onSend = object : ActionCallback {
            override fun invoke(): Any? {
                val text = replies.replyText.value.trim()
                if (text.isNotEmpty()) {
                    Launcher.launch(scope, null, CommentCoroutine(store, text, null, 2).also { it.parentId = root.id }, 3)
                    replies.replyTo.value = null
                }
                return Unit
            }
        }
        LessonComposeUtils.CommentInput(Res.c("Ответ"), replies.replyText.value, onChange, store.members.value, onSend, Composer.wrap(currentComposer), 0)
    }
}
