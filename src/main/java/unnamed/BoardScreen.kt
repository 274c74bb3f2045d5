/*
 * The board screen (route board/{id}, Screen kind 5). For the signed-in user it keeps the board's
 * WhiteboardState and the screen's ClassroomState, loads the title and owner (GET api/boards/{id};
 * a 403 means the owner removed this user, as board:removed does; someone else's board is
 * subscribed to, POST api/boards/{id}/subscribe), opens the realtime channel
 * (EditLog with BoardEventHandler kind 0 on the board) and marks the board open for push
 * notifications; leaving the screen closes it all (DeferredAction kind 0). While the board loads,
 * the loading row (BoardActionRenderer kind 7) shows; a removed user gets the notice (kinds 23, 24)
 * and goes back.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoardScreen(nav: AppNav, host: NavHost, id: String) {
    val context = LocalContext.current
    val user = nav.account.value as User
    val token = nav.token.value as String
    val board = remember(id) { WhiteboardState(id, token, user.id, context, user.name) }
    val screen = remember(board) { ClassroomState(board) }
    val editing = remember(board) { StateFactory.create(null) }
    LaunchedEffect(board) {
        board.loadingState.value = true
        try {
            val api = board.newApiClient()
            api.getBoard(id)?.let { (title, owner) ->
                board.titleState.value = title
                board.ownerId.value = owner
                // Someone else's board stays in "Доступные мне" once opened.
                if (owner != null && owner != user.id) api.subscribeBoard(id)
            }
        } catch (e: ApiException) {
            board.removedState.value = true
        } finally {
            board.loadingState.value = false
        }
    }
    DisposableEffect(board) {
        NotificationPermission.openBoardId = id
        EditLog.open(board, token, id, BoardEventHandler(2, board, WhiteboardState::class.java, "onEvent",
            "onEvent(Ljava/lang/String;Lkotlinx/serialization/json/JsonElement;)V", 0, 0))
        DeferredAction(board, id, 0)
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(board.getTitle() ?: Res.c("Доска")) },
            navigationIcon = { IconButton(onClick = { host.popBackStack() }) { Icon(Icons.Filled.ArrowBack, Res.c("Назад")) } },
        )
    }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            BoardCanvas(board, editing, Modifier.boardGestures(board, blocked = board.isReadOnly()))
            if (board.isLoading()) Box(Modifier.align(Alignment.Center)) { HomeSlot(BoardActionRenderer(7)) }
        }
    }
    if (board.removedState.value) {
        AlertDialog(
            onDismissRequest = { host.popBackStack() },
            confirmButton = { TextButton(onClick = { host.popBackStack() }) { Text("OK") } },
            title = { HomeSlot(BoardActionRenderer(23)) },
            text = { HomeSlot(BoardActionRenderer(24)) },
        )
    }
}
