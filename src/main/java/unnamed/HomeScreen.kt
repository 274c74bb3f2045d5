/*
 * The home screen (route "home", Screen kind 0): the user's boards. A top row with the title
 * "Доски" and buttons for the classes, "Открыть по ссылке" (a pasted board link opens the board)
 * and the profile; a search over the boards' titles; the folders as filter chips ("Все", each
 * folder, "+ Новая папка…") with "Переименовать" and "Удалить папку" for the chosen folder; the
 * boards list (BoardListContent, as TaskDetailsBlock kind 1 shows it) with each board's menu; "+"
 * opens the create-board form (title, folder, template: ComposeBlock case 2, with case 1's
 * TemplateAction on "Создать"). Every action goes to the server through the session's ApiClient;
 * after it the boards and folders are loaded again, and a failure's text shows in the dialog (or
 * above the list). Opening a board navigates to board/{id}; a board's "QR-код" shows its link's QR
 * code (ChartExportUtils.QrCodeDialog; "Скопировать ссылку" puts the link on the clipboard).
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every piece of the screen's state is a remembered holder, so it survives recomposition. refresh
 * fills boards, folders and error. The list's holders go to BoardListContent by reference. The
 * dialogs drawn after the layout are chosen from dialog, and from target with action.
 */
@Composable
fun HomeScreen(nav: AppNav, host: NavHost) {
    // The scope belongs to this composition, so refreshes and dialog requests launched in it are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // Read once and remembered, so the create form keeps the language the screen first composed
    // with.
    val locale = remember { Preferences.instance.language() }
    // What the server gave: the boards (a BoardsResponse, null until loaded) and the folders.
    val boards = remember { StateHolder(null) }
    val folders = remember { StateHolder(emptyList<FolderItem>()) }
    val error = remember { StateHolder(null) }
    // The list's states (BoardListContent): search text, chosen folder, the board and action of an
    // open dialog, the board to open.
    val query = remember { StateHolder("") }
    val folderFilter = remember { StateHolder(null) }
    val target = remember { StateHolder(null) }
    val action = remember { StateHolder(null) }
    val openBoard = remember { StateHolder(null) }
    // The screen's other dialog: "create", "link", "newFolder", "renameFolder", "deleteFolder".
    var dialog by remember { mutableStateOf<String?>(null) }
    // Launches without waiting, so a dialog's onDone returns at once. Two overlapping reloads each
    // assign the holders, and the one that finishes last decides what is shown.
    val reload: () -> Unit = { scope.launch { refresh(nav, boards, folders, error) } }

    // Keyed on nav, so the first load runs when the screen enters and again only if a different
    // AppNav is passed.
    LaunchedEffect(nav) { refresh(nav, boards, folders, error) }
    val toOpen = openBoard.value as String?
    LaunchedEffect(toOpen) {
        if (toOpen != null) {
            // The request is cleared before navigating, so coming back to this screen does not
            // open the board again. For example, openBoard "abc" leads to board/abc, and the
            // effect's next key is null, so it then does nothing.
            openBoard.value = null
            host.navigate("board/$toOpen")
        }
    }

    @Suppress("UNCHECKED_CAST")
    val folderList = folders.value as List<FolderItem>
    // The chosen folder is found by id in the current list. If a reload no longer lists that id,
    // chosenFolder becomes null and "Все" shows as selected, while folderFilter still holds the
    // old id.
    val chosenFolder = folderList.firstOrNull { it.id == folderFilter.value }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The title box takes all the width the three icon buttons leave.
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    ProvideTextStyle(MaterialTheme.typography.titleLarge) { HomeSlot(SlotContent(6)) }
                }
                IconButton(onClick = { host.navigate("classes") }) { HomeSlot(SlotContent(20)) }
                IconButton(onClick = { dialog = "link" }) { HomeSlot(SlotContent(21)) }
                IconButton(onClick = { host.navigate("settings") }) { HomeSlot(SlotContent(8)) }
            }
            val text = query.value as String
            // The clear button exists only while the query is non-empty. Tapping it sets the query
            // to "", which removes the button on the next composition.
            OutlinedTextField(
                value = text,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                placeholder = { HomeSlot(SlotContent(23)) },
                leadingIcon = { HomeSlot(SlotContent(24)) },
                trailingIcon = if (text.isEmpty()) null else ({ IconButton(onClick = { query.value = "" }) { HomeSlot(SlotContent(25)) } }),
                singleLine = true,
            )
            // The chips scroll sideways, so any number of folders fits on one row.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // "Все" is selected whenever no loaded folder matches the filter, and tapping it
                // clears the filter.
                FilterChip(selected = chosenFolder == null, onClick = { folderFilter.value = null }, label = { HomeSlot(SlotContent(26)) })
                folderList.forEach { folder ->
                    FilterChip(
                        selected = folder == chosenFolder,
                        onClick = { folderFilter.value = folder.id },
                        label = { Text(folder.name) },
                        leadingIcon = { HomeSlot(SlotContent(27)) },
                    )
                }
                // This opens the same "newFolder" dialog that the move dialog's new-folder button
                // leads to.
                TextButton(onClick = { dialog = "newFolder" }) { RowContent(ToolbarActionHandler(18)) }
            }
            // Rename and delete are offered only for a folder found in the loaded list, which is
            // what the two dialogs below require.
            if (chosenFolder != null) {
                Row(Modifier.padding(horizontal = 12.dp)) {
                    TextButton(onClick = { dialog = "renameFolder" }) { HomeSlot(SlotContent(28)) }
                    TextButton(onClick = { dialog = "deleteFolder" }) { HomeSlot(SlotContent(29)) }
                }
            }
            val failure = error.value as String?
            if (failure != null) {
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(failure, Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
                    // Retry runs the same refresh as the first load; a success clears the error
                    // and removes this row.
                    TextButton(onClick = reload) { Text(Res.c("Повторить")) }
                }
            }
            val response = boards.value as BoardsResponse?
            Box(Modifier.weight(1f).fillMaxWidth()) {
                if (response == null) {
                    // The spinner shows only while boards are unloaded and there is no error. If
                    // the first load fails, this area stays empty and the error row above is all
                    // the user sees.
                    if (failure == null) CircularProgressIndicator(Modifier.align(Alignment.Center))
                } else {
                    // The list as TaskDetailsBlock kind 1 shows it: content padding 12, 8 between boards.
                    val content = remember(scope, nav, response) {
                        // Rebuilt only for a new scope, nav or response, so each refresh gives a
                        // new object. query and folderFilter go in as holders, so typing or
                        // picking a folder does not rebuild it.
                        BoardListContent(nav, response, scope, query, folderFilter, target, action, openBoard)
                    }
                    // content.invoke(this) adds the boards into this LazyColumn's item scope.
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) { content.invoke(this) }
                }
            }
        }
        // Placed in the outer Box, so it floats over the bottom end of the list.
        FloatingActionButton(onClick = { dialog = "create" }, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            HomeSlot(SlotContent(22))
        }
    }

    // The shared dismiss for the screen-level dialogs. The board menu's dialogs use endAction
    // instead.
    val close = { dialog = null }
    // Only one of these dialogs shows at a time. "create" defaults to the chosen folder, and
    // create and link both open a board by setting openBoard. Deleting a folder clears the filter
    // before reloading, so the list is not left filtered by a gone id.
    when (dialog) {
        "create" -> CreateBoardDialog(nav, scope, locale, folderList, chosenFolder?.id, close) { id -> openBoard.value = id }
        "link" -> LinkDialog(close) { id -> openBoard.value = id }
        "newFolder" -> NameDialog(
            { Text(Res.c("Новая папка…")) }, "", 21, 22, scope, reload, close,
        ) { name -> createFolder(nav, name.trim()) }
        "renameFolder" -> if (chosenFolder != null) NameDialog(
            { HomeSlot(SlotContent(28)) }, chosenFolder.name, 7, 20, scope, reload, close,
        ) { name -> UpdateFolderAction(nav, chosenFolder, name.trim(), 1).invoke() }
        "deleteFolder" -> if (chosenFolder != null) ConfirmDialog(
            { Text(chosenFolder.name) }, null, { HomeSlot(SlotContent(29)) }, 13, scope,
            { folderFilter.value = null; reload() }, close,
        ) { deleteFolder(nav, chosenFolder.id) }
    }

    // The board menu's dialogs depend on target and action together, so nothing shows until both
    // are set.
    val board = target.value as Board?
    val context = LocalContext.current
    // Clears both holders, so picking a board's menu again starts with no dialog open.
    val endAction = { action.value = null; target.value = null }
    if (board != null) {
        // An action other than the six handled here shows nothing.
        when (action.value) {
            "rename" -> NameDialog({ HomeSlot(SlotContent(9)) }, board.title, 7, 3, scope, reload, endAction) { title ->
                nav.api().renameBoard(board.id, title.trim())
            }
            "template" -> NameDialog({ Text(Res.c("Сохранить как шаблон")) }, board.title, 6, 9, scope, reload, endAction,
                label = { Text(Res.c("Название шаблона")) }) { title -> saveTemplate(nav, board.id, title.trim()) }
            "delete" -> ConfirmDialog(
                { Text(Res.c("Удалить доску?")) }, board.title, { HomeSlot(SlotContent(11)) }, 11, scope, reload, endAction,
            ) { nav.api().deleteBoard(board.id) }
            "leave" -> ConfirmDialog(
                { Text(Res.c("Покинуть доску?")) },
                Res.c("Доска пропадёт из списка «Доступные мне». Вернуться можно по ссылке."),
                { RowContent(ToolbarActionHandler(4)) }, 5, scope, reload, endAction,
            ) { nav.api().unsubscribeBoard(board.id) }
            "qr" -> {
                // boardLink builds the link that is both encoded in the QR code and copied.
                val link = boardLink(board.id)
                // If the clipboard service is null, copying is skipped, but the dialog still
                // closes. The clip's label is the board's title.
                val copy = {
                    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(board.title, link))
                    endAction()
                }
                // currentComposer is wrapped for the Java dialog, with 0 as its changed flags.
                ChartExportUtils.QrCodeDialog(link, board.title, endAction, copy, Composer.wrap(currentComposer), 0)
            }
            "move" -> MoveDialog(nav, board, folderList, scope, reload, endAction) {
                // The board's dialog is closed before the new-folder dialog opens. The board is
                // not moved into the folder that is then created.
                endAction()
                dialog = "newFolder"
            }
        }
    }
}

/** Loads the boards and the folders; a failure's text goes to error. */
private suspend fun refresh(nav: AppNav, boards: MutableState, folders: MutableState, error: MutableState) {
    // Boards load before folders. If loadFolders fails, the new boards are already shown with the
    // old folder list, and the error appears as well.
    try {
        boards.value = nav.api().getBoards()
        folders.value = loadFolders(nav)
        // The error is cleared only once both loads succeed.
        error.value = null
    } catch (e: CancellationException) {
        // Rethrown so that leaving the screen ends the load quietly instead of showing an error.
        throw e
    } catch (e: Exception) {
        // Any other failure keeps the data already shown and puts the text in error, which the
        // list area displays.
        error.value = failureText(e)
    }
}

/** The server's error text, or the connection message. */
private fun failureText(e: Exception): String = if (e is ApiException) e.message ?: "" else Res.c("Нет связи с сервером")

/** Runs a dialog's request: busy while it runs; on success onDone and close, else the failure in error. */
internal fun CoroutineScope.runDialog(
    busy: androidx.compose.runtime.MutableState<Boolean>, error: androidx.compose.runtime.MutableState<String?>,
    onDone: () -> Unit, close: () -> Unit, request: suspend () -> Unit,
) {
    // A second tap while a request runs does nothing.
    if (busy.value) return
    // busy and error are set before launching, so the guard already holds for a tap that comes
    // before the coroutine starts.
    busy.value = true
    error.value = null
    launch {
        try {
            request()
            // close runs before onDone, so the dialog is gone before the caller's reload or extra
            // step. A failure of request skips both, and the dialog stays open.
            close()
            onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure text shows inside the still-open dialog, and a later tap retries the
            // same request.
            error.value = failureText(e)
        } finally {
            // Reset on success, failure and cancellation alike, which re-enables the confirm
            // button.
            busy.value = false
        }
    }
}

/** A dialog with one text field (a name or title); confirmKind and dismissKind are ToolbarActionHandler labels. */
@Composable
internal fun NameDialog(
    title: @Composable () -> Unit, initial: String, confirmKind: Int, dismissKind: Int, scope: CoroutineScope,
    onDone: () -> Unit, close: () -> Unit, label: @Composable () -> Unit = { HomeSlot(SlotContent(16)) },
    request: suspend (String) -> Unit,
) {
    // Seeded from initial only once; a different initial on a later composition does not reset the
    // field.
    var value by remember { mutableStateOf(initial) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = close,
        title = title,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedTextField(value, { value = it }, label = label, singleLine = true)
                // A failed request's text stays under the field until the next attempt clears it.
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = { scope.runDialog(busy, error, onDone, close) { request(value) } }, enabled = !busy.value) {
                RowContent(ToolbarActionHandler(confirmKind.toByte()))
            }
        },
        dismissButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(dismissKind.toByte())) } },
    )
}

/** A yes/no dialog; confirm is the confirming button's label, dismissKind the ToolbarActionHandler "Отмена". */
@Composable
private fun ConfirmDialog(
    title: @Composable () -> Unit, message: String?, confirm: @Composable RowScope.() -> Unit, dismissKind: Int,
    scope: CoroutineScope, onDone: () -> Unit, close: () -> Unit, request: suspend () -> Unit,
) {
    // Each dialog instance has its own busy flag and error, which runDialog fills.
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = close,
        title = title,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The message is optional; the delete dialog passes the board's title and the
                // leave dialog an explanation.
                if (message != null) Text(message)
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = { scope.runDialog(busy, error, onDone, close, request) }, enabled = !busy.value) { confirm() }
        },
        dismissButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(dismissKind.toByte())) } },
    )
}

/** "В папку": "Без папки", each folder, or "+ Новая папка…" (newFolder); UpdateFolderAction kind 0 moves the board. */
@Composable
private fun MoveDialog(
    nav: AppNav, board: Board, folders: List<FolderItem>, scope: CoroutineScope, onDone: () -> Unit, close: () -> Unit,
    newFolder: () -> Unit,
) {
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // A null folderId is "Без папки". The board is wrapped in BoardItem for UpdateFolderAction
    // kind 0.
    val move = { folderId: String? ->
        scope.runDialog(busy, error, onDone, close) { UpdateFolderAction(nav, BoardItem(board), folderId, 0).invoke() }
    }
    AlertDialog(
        onDismissRequest = close,
        title = { HomeSlot(SlotContent(13)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                TextButton(onClick = { move(null) }, enabled = !busy.value) { HomeSlot(SlotContent(17)) }
                // The board's current folder is disabled. "Без папки" stays enabled even when the
                // board has no folder.
                folders.forEach { folder ->
                    TextButton(onClick = { move(folder.id) }, enabled = !busy.value && folder.id != board.folderId) { Text(folder.name) }
                }
                // This button ignores busy; the caller closes the board's dialog before opening
                // the new-folder one.
                TextButton(onClick = newFolder) { RowContent(ToolbarActionHandler(18)) }
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(17)) } },
    )
}

/** "Открыть по ссылке": a pasted board link; BoardLinks.parseBoardId finds the board's id. */
@Composable
private fun LinkDialog(close: () -> Unit, open: (String) -> Unit) {
    var link by remember { mutableStateOf("") }
    // Cleared on every edit, so the error line goes away as soon as the user changes the link.
    var wrong by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(Res.c("Открыть по ссылке")) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedTextField(link, { link = it; wrong = false }, label = { Text(Res.c("Ссылка на доску")) }, singleLine = true)
                if (wrong) Text(Res.c("Это не ссылка на доску"), color = MaterialTheme.colorScheme.error)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val id = BoardLinks.parseBoardId(link.trim())
                if (id == null) {
                    // A link parseBoardId cannot read keeps the dialog open with the error line.
                    wrong = true
                } else {
                    // The dialog closes first; open then hands the id to the screen, whose effect
                    // navigates to board/{id}.
                    close()
                    open(id)
                }
            }) { RowContent(ToolbarActionHandler(6)) }
        },
        dismissButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(1)) } },
    )
}

/**
 * "Новая доска": ComposeBlock case 2 is the form (error, "Название", "Папка", "Шаблон" with
 * "Пустая доска", the built-in templates, "Мои шаблоны", "Шаблоны коллег") and case 1 its
 * "Создать" (TemplateAction, disabled while the board is being created).
 */
@Composable
private fun CreateBoardDialog(
    nav: AppNav, scope: CoroutineScope, locale: String, folders: List<FolderItem>, folder: String?,
    close: () -> Unit, open: (String) -> Unit,
) {
    // The form's states are created once per opening and shared by reference between the form
    // (case 2) and its "Создать" (case 1).
    val message = remember { StateHolder(null) }
    val name = remember { StateHolder("") }
    // Starts at the folder chosen on the home screen, or null when "Все" is selected.
    val folderState = remember { StateHolder(folder) }
    val deleting = remember { ArrayList<Any?>() }
    val template = remember { StateHolder("") }
    val templates = remember { StateHolder(null) }
    val busy = remember { StateHolder(false) }
    // Runs once per opening; a failed load leaves templates null and shows the failure's text in
    // message.
    LaunchedEffect(Unit) {
        try {
            loadTemplates(nav, locale, templates)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = failureText(e)
        }
    }
    // close and open are wrapped as Task2 and Function for ComposeBlock and remembered, so both
    // wrappers keep the lambdas from the dialog's first composition.
    val created = remember { object : Task2 { override fun invoke(): Any? = close() } }
    // The value is cast to String, so ComposeBlock must pass the new board's id as a String.
    val navigate = remember { object : Function { override fun invoke(value: Any?): Any? = open(value as String) } }
    AlertDialog(
        onDismissRequest = close,
        title = { HomeSlot(SlotContent(15)) },
        text = {
            ComposeBlock(folders, message, name, folderState, deleting, template, scope, nav, locale, templates, 2)
                .invoke(Composer.wrap(currentComposer), 0)
        },
        confirmButton = {
            ComposeBlock(nav, scope, created, navigate, busy, name, template, folderState, message, locale)
                .invoke(Composer.wrap(currentComposer), 0)
        },
        dismissButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(22)) } },
    )
}
