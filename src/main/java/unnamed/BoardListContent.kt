/*
 * The home screen's boards list (TaskDetailsBlock kind 1 gives it to a lazy column): the user's
 * boards (those of the chosen folder when folderFilter holds a folder id), then "Доступные мне"
 * (boards of others the user keeps) and "Доски класса"; an empty list says so. With a search
 * text it lists instead every board whose title holds the text, under "Найдено", or says
 * "Ничего не найдено". Tapping a board puts its id in openBoard (the screen opens board/{id}). Each
 * board has a menu: the user's own boards "Переименовать", "В папку…", "Поделиться", "Сохранить
 * как шаблон", "Удалить"; other boards "Поделиться" and "Покинуть доску"; every board "QR-код".
 * A menu entry puts the board in target and the action ("rename", "move", "template", "delete",
 * "leave", "qr") in action, and the screen shows that action's dialog (for "qr" the link's QR code,
 * ChartExportUtils.QrCodeDialog); "Поделиться" opens the system's share sheet with the board's link.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class BoardListContent(
    private val appNav: AppNav,
    private val response: BoardsResponse,
    private val scope: CoroutineScope,
    private val query: MutableState,
    private val folderFilter: MutableState,
    private val target: MutableState,
    private val action: MutableState,
    private val openBoard: MutableState,
) : ActionFunction1 {

    override fun invoke(list: Any?): Any? {
        val items = list as LazyListScope
        val mine = response.boards.filterIsInstance<Board>()
        val subscribed = response.subscribed.filterIsInstance<Board>()
        val classBoards = response.classBoards.filterIsInstance<Board>()
        val text = (query.value as String?).orEmpty().trim()
        if (text.isNotEmpty()) {
            val found = (mine + subscribed + classBoards).distinctBy { it.id }.filter { it.title.contains(text, ignoreCase = true) }
            if (found.isEmpty()) {
                items.item(key = "none") { HomeItem(ToolbarActionHandler(23)) }
            } else {
                items.item(key = "found") { HomeItem(ToolbarActionHandler(19)) }
                found.forEach { board -> items.item(key = "found:" + board.id) { BoardCard(board, board in mine) } }
            }
            return Unit
        }
        val folder = folderFilter.value as String?
        if (mine.none { folder == null || it.folderId == folder }) {
            items.item(key = "empty") { HomeItem(ToolbarActionHandler(16)) }
        }
        mine.filter { folder == null || it.folderId == folder }.forEach { board ->
            items.item(key = "mine:" + board.id) { BoardCard(board, true) }
        }
        if (folder == null && subscribed.isNotEmpty()) {
            items.item(key = "subscribed") { HomeworkUiKt.InfoLabel(Res.c("Доступные мне"), Composer.wrap(currentComposer), 0) }
            subscribed.forEach { board -> items.item(key = "subscribed:" + board.id) { BoardCard(board, false) } }
        }
        if (folder == null && classBoards.isNotEmpty()) {
            items.item(key = "class") { HomeItem(ToolbarActionHandler(26)) }
            classBoards.forEach { board -> items.item(key = "class:" + board.id) { BoardCard(board, board.ownerId == myId()) } }
        }
        return Unit
    }

    private fun myId(): String? = (appNav.account.value as User?)?.id

    /** One board: its title, whose it is or its class, and its menu. */
    @Composable
    private fun BoardCard(board: Board, own: Boolean) {
        val menuOpen = remember { StateHolder(false) }
        val context = LocalContext.current
        Card(onClick = { openBoard.value = board.id }, modifier = Modifier.fillMaxWidth()) {
            Row(Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(board.title, style = MaterialTheme.typography.titleMedium)
                    val about = board.className ?: if (!own) board.ownerName else null
                    if (!about.isNullOrEmpty()) Text(about, style = MaterialTheme.typography.bodySmall)
                }
                Box {
                    IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, Res.c("Ещё")) }
                    DropdownMenu(expanded = menuOpen.value == true, onDismissRequest = { menuOpen.value = false }) {
                        fun choose(kind: Byte) = { target.value = board; SettingsStateTask(menuOpen, action, kind).run(); Unit }
                        fun pick(name: String) = { target.value = board; menuOpen.value = false; action.value = name }
                        if (own) {
                            DropdownMenuItem(text = { HomeSlot(SlotContent(9)) }, onClick = choose(8))
                            DropdownMenuItem(text = { HomeSlot(SlotContent(10)) }, onClick = pick("move"))
                        }
                        DropdownMenuItem(text = { HomeSlot(SlotContent(7)) }, onClick = {
                            menuOpen.value = false
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, boardLink(board.id))
                            context.startActivity(Intent.createChooser(send, board.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        })
                        DropdownMenuItem(text = { Text(Res.c("QR-\u043a\u043e\u0434")) }, onClick = pick("qr"))
                        if (own) {
                            DropdownMenuItem(text = { Text(Res.c("Сохранить как шаблон")) }, onClick = pick("template"))
                            DropdownMenuItem(text = { HomeSlot(SlotContent(11)) }, onClick = choose(9))
                        } else {
                            DropdownMenuItem(text = { HomeSlot(SlotContent(12)) }, onClick = choose(10))
                        }
                    }
                }
            }
        }
    }
}

/** A board's web link (what BoardLinks.parseBoardId reads back). */
fun boardLink(id: String): String = ServerAddress.baseUrl().trimEnd('/') + "/board/" + id

/** Runs one of the app's list-item bodies (scope, composer, changed) with the item's scope. */
@Composable
internal fun LazyItemScope.HomeItem(content: ActionFunction) {
    content.invoke(CommentsScreen(this), Composer.wrap(currentComposer), 0)
}

/** Runs one of the app's composable bodies (composer, changed), such as a SlotContent label. */
@Composable
internal fun HomeSlot(content: mt0) {
    content.f(Composer.wrap(currentComposer), 0)
}
