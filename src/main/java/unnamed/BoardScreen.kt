/*
 * The board screen (route board/{id}, Screen kind 5). For the signed-in user it keeps the board's
 * WhiteboardState and the screen's ClassroomState, loads the title and owner (GET api/boards/{id};
 * a 403 means the owner removed this user, as board:removed does; someone else's board is
 * subscribed to, POST api/boards/{id}/subscribe), opens the realtime channel
 * (EditLog with BoardEventHandler kind 0 on the board) and marks the board open for push
 * notifications; leaving the screen closes it all (DeferredAction kind 0). The board's owner has the
 * lesson button (lessonButton, the lesson panel); a lesson's lesson:goto replaces the board
 * (lessonGoto). The body is
 * ConnectionScreen (the canvas with its gestures, the text editor, the pills and the call bar); the
 * call's permissions and the screen capture come back through DispatchFunction kinds 12 and 9. A
 * removed user gets the notice (BoardActionRenderer kinds 23, 24) and goes back. The top bar's
 * actions are ComposeContentPanel (comments, AI helper when GET api/ai/status offers it, tools,
 * zoom, settings; "Сохранить или отправить" opens the export's choice of PNG or PDF, ExportTask
 * kinds 1 and 2). The toolbar (ToolbarContent: tools, colours, undo) is the bottom bar. The open
 * videos' players (videoPlayers) lie over the board.
 */
package unnamed

import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoardScreen(nav: AppNav, host: NavHost, id: String) {
    val context = LocalContext.current
    val user = nav.account.value as User
    val token = nav.token.value as String
    val board = remember(id) { WhiteboardState(id, token, user.id, context, user.name) }
    val screen = remember(board) { ClassroomState(board) }
    val callPermissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        DispatchFunction(context, screen.e, 12).invoke(it)
    }
    val screenCapture = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        DispatchFunction(context, board, 9).invoke(it)
    }
    // The comments (the top bar's button and ConnectionScreen's panel share the store, the panel's
    // visibility and its chosen comment) and the bottom hint, which also shows the AI helper's error.
    val comments = remember(board) { BoardCommentStore(board.newApiClient(), id) }
    val commentsVisible = remember(board) { MutableState2(false) }
    val comment = remember(board) { MutableState2(null) }
    // The comments load with the board and again on every comment:changed (WhiteboardState.commentVersion).
    LaunchedEffect(board, board.commentVersion.count) { comments.reloadComments() }
    val hint = remember(board) { MutableState2(null) }
    val lesson = remember(board) { MutableState2(false) }  // the lesson panel's visibility
    val commentPoint = remember(board) { MutableState2(null) }  // the comment tool's tap (PointSetter)
    // The body (ConnectionScreen) with the screen's own states: the text being edited, the comment
    // tool's point and dialog, the share banner and the call bar's panels.
    val body = remember(screen) {
        val share = object : AnimationCallback {
            override fun invoke(value: Any?): Any? {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value as String)
                context.startActivity(Intent.createChooser(send, null))
                return Unit
            }
        }
        ConnectionScreen(
            screen, id, share, comments, MutableState2(textValue("")),
            MutableState2(null), commentPoint, MutableState2(false), commentsVisible, comment,
            nav, context, callPermissions, callPermissions, IndexedLambda(14), screenCapture,
            context.getSystemService(MediaProjectionManager::class.java), MutableState2(false), MutableState2(false),
            MutableState2(false), MutableState2(false), hint,
        )
    }
    // The top bar's menus (ComposeContentPanel): board menu, AI helper (its pending request, the
    // solution check's result and its dialog, aiOptions), tools, settings and the settings' dialogs.
    val scope = TaskScope.of(rememberCoroutineScope())
    val boardMenu = remember(board) { MutableState2(false) }
    val aiMenu = remember(board) { MutableState2(false) }
    val aiPending = remember(board) { MutableState2(null) }
    val aiResult = remember(board) { MutableState2(null) }
    val aiOptions = remember(board) { MutableState2(null) }
    val toolsMenu = remember(board) { MutableState2(false) }
    val tool = remember(board) { MutableState2(board.getActiveTool()) }
    val settingsMenu = remember(board) { MutableState2(false) }
    val dialogs = remember(board) { List(6) { MutableState2(false) } }  // rename, versions, clear, template, report, leave
    val selectTool = remember(board) { object : UnaryAction { override fun invoke(p1: Any?): Any? { board.activeToolState.value = p1 as ToolType; return Unit } } }
    val export = remember(board) { MutableState2(false) }
    val openExport = remember(board) { object : Task2 { override fun invoke(): Any? { export.value = true; return Unit } } }
    // The toolbar (ToolbarContent) with its menus' states: the tool whose menu is open, the shape
    // kinds' menu and the thicknesses' menu. Of its callbacks the screen share and the paste
    // (DispatchTask kind 8) have something in the build to start; the video (VideoDialog), poll
    // (PollDialog), photo and file (ImagePickers) too; formula and graph open MathDialogs.
    val video = remember(board) { MutableState2(false) }  // the "Видео" tool's link dialog (VideoDialog)
    val poll = remember(board) { MutableState2(false) }  // the "Опрос" tool's dialog (PollDialog)
    val pickers = rememberImagePickers(board)  // "Фото" and "Картинка или PDF из файлов"
    val toolbar = remember(board) {
        val shareScreen = object : Task2 {
            override fun invoke(): Any? {
                context.getSystemService(MediaProjectionManager::class.java)?.let { screenCapture.launch(it.createScreenCaptureIntent()) }
                return Unit
            }
        }
        ToolbarContent(
            board, object : Task2 { override fun invoke(): Any? { video.value = true; return Unit } }, shareScreen,
            object : Task2 { override fun invoke(): Any? { poll.value = true; return Unit } }, MutableState2(null), pickers.first, pickers.second, DispatchTask(context, board, scope, 8),
            object : Task2 { override fun invoke(): Any? { newFormula(screen); return Unit } },
            object : Task2 { override fun invoke(): Any? { newGraph(screen); return Unit } },
            MutableState2(false), MutableState2(false),
        )
    }
    LaunchedEffect(board) {
        try {
            val api = board.newApiClient()
            api.getBoard(id)?.let { (title, owner) ->
                board.titleState.value = title
                board.ownerId.value = owner
                // Someone else's board stays in "Доступные мне" once opened.
                if (owner != null && owner != user.id) api.subscribeBoard(id)
            }
            // The top bar's AI menu shows when the server offers the helper (GET api/ai/status).
            board.aiEnabled.value = api.getAiStatus()
        } catch (e: ApiException) {
            if (e.status == 403) board.removedState.value = true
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
            title = { Text(board.getTitle() ?: Res.c("Доска"), maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = { IconButton(onClick = { host.popBackStack() }) { Icon(Icons.Filled.ArrowBack, Res.c("Назад")) } },
            actions = {
                if (board.isBoardOwner()) lessonButton(board, lesson)
                ComposeContentPanel(
                    board, comments, board.ownerId.value == user.id, comment, commentsVisible, boardMenu, aiMenu,
                    aiPending, scope, aiResult, hint, aiOptions, toolsMenu, tool, selectTool, settingsMenu, openExport,
                    nav, board.getTitle() ?: Res.c("Доска"), context, dialogs[0], dialogs[1], dialogs[2], dialogs[3],
                    dialogs[4], dialogs[5],
                ).invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
            },
        )
    }, bottomBar = {
        toolbar.invoke(Composer.wrap(currentComposer), 0)
    }) { padding ->
        body.invoke(padding, Composer.wrap(currentComposer), 0)
        textStylePanel(board, Modifier.padding(padding))  // "Формат текста" / "Формат нового текста"
        videoPlayers(board, Modifier.padding(padding))  // the open videos' players
    }
    BoardDialogs(nav, host, board, dialogs, screen.banTarget, export)
    AiCheckDialog(board, scope, aiPending, aiResult, hint, aiOptions)  // "Проверить решение" and its hint
    if (video.value == true) VideoDialog(board, video)
    if (poll.value == true) PollDialog(board, poll)
    // MathJax's page starts loading with the board, so that it is ready when a formula is first rendered.
    remember { mathJaxView(context) }
    mathDialogs(board, screen)  // "Формула" and "График функции", new or edited
    PdfImportUi.panel(board)  // "Несколько фото" asks how several pictures are laid out
    if (lesson.value == true) lessonPanel(host, board, lesson)
    lessonGoto(host, board)
    commentMarkerDialog(board, commentPoint)
    // The screen-share notice (screen:busy).
    WhiteboardExtrasUi.panel(board)
    if (board.removedState.value) {
        AlertDialog(
            onDismissRequest = { host.popBackStack() },
            confirmButton = { TextButton(onClick = { host.popBackStack() }) { Text("OK") } },
            title = { HomeSlot(BoardActionRenderer(23)) },
            text = { HomeSlot(BoardActionRenderer(24)) },
        )
    }
}
