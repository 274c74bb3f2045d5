/*
 * The board screen's dialogs, opened from the top bar's settings menu (SettingsMenuItems sets one of
 * the six states: rename, versions, clear, template, report, leave) and from the participants' menu
 * (DispatchTask kind 7 puts the participant to remove into banTarget). Their labels are the
 * first-commit pieces: BoardActionRenderer (titles, texts, the report field) and
 * ToolbarActionHandler (the buttons); their work is the code's own: ActionTask kind 3 (report),
 * kind 4 (leave: unsubscribe, then back) and kind 5 (ban the participant); the versions are
 * LessonsScreen kind 5. "Очистить" empties the
 * board for everyone (POST api/boards/{id}/clear; the server saves a version first and sends
 * canvas:full with intentionalClear). "Сохранить или отправить" offers the board as PNG (ExportTask kind
 * 1, all its content) or PDF (kind 2, a page per frame).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

@Composable
fun BoardDialogs(
    nav: AppNav, host: NavHost, board: WhiteboardState, dialogs: List<MutableState2>, banTarget: MutableState2, export: MutableState2,
) {
    val scope = rememberCoroutineScope()
    val title = board.getTitle() ?: ""
    val close = { state: MutableState2 -> { state.value = false } }
    val error = remember(board) { MutableState2(null) }
    if (dialogs[0].value == true) {
        // The name field and RichTextEditorContent case 1's "OK" (ActionLambda kind 5, BoardRename).
        val name = remember(board) { MutableState2(title) }
        AlertDialog(
            onDismissRequest = close(dialogs[0]),
            title = { HomeSlot(SlotContent(9)) },
            text = { OutlinedTextField(name.value as String, { name.value = it }, label = { HomeSlot(SlotContent(16)) }, singleLine = true) },
            confirmButton = { HomeSlot(RichTextEditorContent(scope, nav, board.boardId, board, name, dialogs[0], 1)) },
            dismissButton = { TextButton(onClick = close(dialogs[0])) { RowContent(ToolbarActionHandler(3)) } },
        )
    }
    if (dialogs[1].value == true) VersionsDialog(nav, board, dialogs[1])
    if (dialogs[3].value == true) {
        NameDialog({ HomeSlot(BoardActionRenderer(11)) }, title, 6, 9, scope, {}, close(dialogs[3]),
            label = { HomeSlot(BoardActionRenderer(13)) }) { name -> saveTemplate(nav, board.boardId, name.trim()) }
    }
    if (dialogs[2].value == true) {
        val busy = remember { mutableStateOf(false) }
        val failure = remember { mutableStateOf<String?>(null) }
        val clear = object : Task2 {
            override fun invoke(): Any? = scope.runDialog(busy, failure, {}, close(dialogs[2])) { board.newApiClient().clearBoard(board.boardId) }
        }
        BoardDialog(dialogs[2], 8, { Text(Res.c("Очистить"), color = MaterialTheme.colorScheme.error) }, 3, clear) {
            HomeSlot(BoardActionRenderer(10))
            failure.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
    // The report: the reason typed goes to ActionTask kind 3, whose answer (sent, or the error) is shown after.
    val reason = remember(board) { MutableState2("") }
    val answer = remember(board) { MutableState2(null) }
    if (dialogs[4].value == true) {
        BoardDialog(dialogs[4], 14, { RowContent(ToolbarActionHandler(0)) }, 1, ActionTask(scope, dialogs[4], reason, board, answer, 3)) {
            OutlinedTextField(reason.value as String, { reason.value = it }, label = { HomeSlot(BoardActionRenderer(15)) })
        }
    }
    (answer.value as String?)?.let { text ->
        AlertDialog(
            onDismissRequest = { answer.value = null },
            text = { Text(text) },
            confirmButton = { TextButton(onClick = { answer.value = null }) { Text("OK") } },
        )
    }
    if (dialogs[5].value == true) {
        val back = object : Task2 { override fun invoke(): Any? = host.popBackStack() }
        BoardDialog(dialogs[5], 19, { RowContent(ToolbarActionHandler(4)) }, 5, ActionTask(scope, back, dialogs[5], board, error, 4)) { HomeSlot(BoardActionRenderer(20)) }
    }
    if (export.value == true) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { export.value = false },
            title = { Text(Res.c("Сохранить или отправить")) },
            text = {
                Column {
                    TextButton(onClick = { ExportTask(board, context, null, export, 1).invoke() }) { Text("PNG") }
                    TextButton(onClick = { ExportTask(board, context, null, export, 2).invoke() }) { HomeSlot(ComposableSlideLambda(board, 10)) }
                }
            },
            confirmButton = { TextButton(onClick = { export.value = false }) { RowContent(ToolbarActionHandler(1)) } },
        )
    }
    val person = banTarget.value as PersonEntry?
    if (person != null) {
        AlertDialog(
            onDismissRequest = { banTarget.value = null },
            title = { HomeSlot(BoardActionRenderer(17)) },
            text = { Text(person.name) },
            confirmButton = { TextButton(onClick = { ActionTask(scope, banTarget, board, person, error, 5).invoke() }) { RowContent(ToolbarActionHandler(2)) } },
            dismissButton = { TextButton(onClick = { banTarget.value = null }) { RowContent(ToolbarActionHandler(3)) } },
        )
    }
    (error.value as String?)?.let { text ->
        AlertDialog(
            onDismissRequest = { error.value = null },
            text = { Text(text, color = MaterialTheme.colorScheme.error) },
            confirmButton = { TextButton(onClick = { error.value = null }) { Text("OK") } },
        )
    }
}

/** A dialog with BoardActionRenderer's title, a body, a confirm button and ToolbarActionHandler's dismiss label. */
@Composable
private fun BoardDialog(
    open: MutableState2, titleKind: Int, label: @Composable RowScope.() -> Unit, dismissKind: Int, confirm: Task2, body: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { HomeSlot(BoardActionRenderer(titleKind.toByte())) },
        text = { Column(Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { body() } },
        confirmButton = { TextButton(onClick = { confirm.invoke() }, content = label) },
        dismissButton = { TextButton(onClick = { open.value = false }) { RowContent(ToolbarActionHandler(dismissKind.toByte())) } },
    )
}

/** "Версии доски": LessonsScreen kind 5 (save a named version, the list); a tapped version is restored after asking (BoardActionRunner case 6). */
@Composable
private fun VersionsDialog(nav: AppNav, board: WhiteboardState, open: MutableState2) {
    val scope = rememberCoroutineScope()
    val message = remember(board) { MutableState2(null) }   // kind 5 "content": the message line (a failure's text)
    val name = remember(board) { MutableState2("") }        // "flag": the name field
    val versions = remember(board) { MutableState2(null) }  // "label": the versions, null until loaded
    val chosen = remember(board) { MutableState2(null) }    // "target": the version tapped, to restore
    val body = remember(board, scope) { LessonsScreen(nav, q80(scope), message, name, versions, chosen, board.boardId) }
    LaunchedEffect(board) { loadVersions(scope, nav, board.boardId, versions, message) }
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { HomeSlot(ScreenContent(26)) },
        text = { body.f(Composer.wrap(currentComposer), 0) },
        confirmButton = { TextButton(onClick = { open.value = false }) { HomeSlot(LessonStaticContent(5)) } },
    )
    val version = chosen.value as JsonElement?
    if (version != null) {
        val done = object : xs0 {
            override fun a(): Any? {
                chosen.value = null
                open.value = false
                return Unit
            }
        }
        AlertDialog(
            onDismissRequest = { chosen.value = null },
            title = { HomeSlot(ScreenContent(28)) },
            confirmButton = { TextButton(onClick = { scope.launch { BoardActionRunner(6, nav, board.boardId, version, done, message).invoke() } }) { Text("OK") } },
            dismissButton = { TextButton(onClick = { chosen.value = null }) { HomeSlot(LessonStaticContent(5)) } },
        )
    }
}
