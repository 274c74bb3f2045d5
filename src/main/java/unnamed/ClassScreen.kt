/*
 * One class (route "class/{id}", Screen kind 2): GET api/classes/{id} gives the
 * class, the user's role in it, its students, its boards and its homework. The teacher sees the
 * invite code with "Отправить код" (the system's share sheet) and "Новый код"; the members
 * ("Участники (%@)") each with "Исключить"; the class's boards with "Убрать" and "+ Добавить
 * доску" (ComposeBlock case 3, the teacher's own boards that the class doesn't hold); the homework
 * with "Открыть" and "+ Выдать задание" (the form of RichTextEditorContent case 0: sample board,
 * title, note, an optional due date; CreateHomeworkClassAction). Both pickers open through
 * LoadBoardsAction, which loads the user's boards first. The menu "Ещё" (MultiLambda case 4)
 * renames or deletes the class (ClassApiCall mode 2); a student's menu leaves it (mode 1). The
 * labels are ActionDispatcher3's, ToolbarActionHandler's and ClassDialogContent's texts.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

@Composable
fun ClassScreen(nav: AppNav, host: NavHost, id: String) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The reply of GET api/classes/{id}, null until loaded.
    val details = remember { StateHolder(null) }
    val errorState = remember { StateHolder(null) }
    @Suppress("UNCHECKED_CAST")
    val error = errorState as androidx.compose.runtime.MutableState<String?>
    // The open dialog: "rename", "delete", "leave", "addBoard", "give" (the last two LoadBoardsAction's).
    val dialogState = remember { StateHolder(null) }
    // The user's boards for "addBoard" and "give", loaded by LoadBoardsAction before it opens them.
    val boards = remember { StateHolder(emptyList<Any?>()) }
    var dialog: Any? by dialogState
    val menuState = remember { StateHolder(false) }
    var menu: Any? by menuState
    val reload: suspend () -> Unit = { fetchClass(nav, id, details) }
    LaunchedEffect(id) { loadInto(error, reload) }

    val reply = details.value as JsonElement?
    val schoolClass = JsonUtils.field(reply, "class")
    val teacher = JsonUtils.asString(JsonUtils.field(reply, "role")) == "teacher"
    val name = JsonUtils.asString(JsonUtils.field(schoolClass, "name")) ?: ""
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { host.popBackStack() }) { Icon(Icons.Filled.ArrowBack, Res.c("Назад")) }
            Text(name, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            if (reply != null) {
                Box {
                    IconButton(onClick = { menu = true }) { Icon(Icons.Filled.MoreVert, Res.c("Ещё")) }
                    // MultiLambda case 4: "Переименовать" and "Удалить" for the teacher, "Выйти" for a member.
                    DropdownMenu(expanded = menu == true, onDismissRequest = { menu = false }) {
                        MultiLambda(FeatureState(teacher), menuState, dialogState).invoke(this, Composer.wrap(currentComposer), 0)
                    }
                }
            }
        }
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (reply == null) {
                if (error.value == null) CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                @Suppress("UNCHECKED_CAST")
                val loadBoards: (Byte) -> Unit = { kind ->
                    scope.launch {
                        LoadBoardsAction(nav, boards as androidx.compose.runtime.MutableState<List<Any?>>,
                            dialogState as androidx.compose.runtime.MutableState<String>, kind).invoke(this)
                    }
                }
                ClassContent(nav, host, id, reply, teacher, scope, error, reload, loadBoards) { code ->
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    val close = { dialog = null }
    val closeAndLeave: () -> Unit = { dialog = null; host.popBackStack() }
    when (dialog) {
        "rename" -> ClassNameDialog(name, close) { newName -> renameClass(nav, id, newName.trim()); reload() }
        "delete" -> ClassConfirmDialog(
            { Text(Res.c("Удалить класс?")) }, Res.c("Ученики потеряют доступ к доскам класса. Доски останутся у вас."),
            { Text(Res.c("Удалить класс"), color = MaterialTheme.colorScheme.error) }, 5, close,
        ) { ClassApiCall(closeAndLeave, nav, id, 2).invokeSuspend() }
        "leave" -> ClassConfirmDialog(
            { Text(Res.c("Выйти из класса?")) }, null, { RowContent(ActionDispatcher3(2)) }, 3, close,
        ) { ClassApiCall(closeAndLeave, nav, id, 1).invokeSuspend() }
        "addBoard" -> AddBoardDialog(nav, scope, id, boards, details, dialogState, errorState, close)
        "give" -> AssignDialog(nav, id, boards, close) { reload() }
    }
}

/** The class's sections in one list: invite code (teacher), members, boards, homework. */
@Composable
private fun ClassContent(
    nav: AppNav, host: NavHost, id: String, reply: JsonElement, teacher: Boolean, scope: kotlinx.coroutines.CoroutineScope,
    error: androidx.compose.runtime.MutableState<String?>, reload: suspend () -> Unit, loadBoards: (Byte) -> Unit,
    share: (String) -> Unit,
) {
    val students = JsonUtils.asArray(JsonUtils.field(reply, "students")).orEmpty()
    val boards = JsonUtils.asArray(JsonUtils.field(reply, "boards")).orEmpty()
    val homework = JsonUtils.asArray(JsonUtils.field(reply, "homework")).orEmpty()
    val code = JsonUtils.asString(JsonUtils.field(JsonUtils.field(reply, "class"), "code"))
    LazyColumn(contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (teacher && code != null) {
            item(key = "code") {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Text(code, style = MaterialTheme.typography.headlineMedium)
                        Row {
                            TextButton(onClick = { share(code) }) { RowContent(ActionDispatcher3(24)) }
                            TextButton(onClick = { scope.classAction(error, reload) { renewClassCode(nav, id) } }) {
                                RowContent(ActionDispatcher3(25))
                            }
                        }
                    }
                }
            }
        }
        item(key = "students") { HomeworkUiKt.InfoLabel(Res.c("Участники (%@)", arrayOf(students.size)), Composer.wrap(currentComposer), 0) }
        students.forEach { s ->
            val studentId = JsonUtils.asString(JsonUtils.field(s, "id")) ?: return@forEach
            item(key = "student:$studentId") {
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(JsonUtils.asString(JsonUtils.field(s, "name")) ?: "")
                        JsonUtils.asString(JsonUtils.field(s, "email"))?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                    if (teacher) {
                        TextButton(onClick = { scope.classAction(error, reload) { removeStudent(nav, id, studentId) } }) {
                            RowContent(ToolbarActionHandler(29))
                        }
                    }
                }
            }
        }
        item(key = "boards") { HomeItem(ToolbarActionHandler(26)) }
        boards.forEach { b ->
            val boardId = JsonUtils.asString(JsonUtils.field(b, "id")) ?: return@forEach
            item(key = "board:$boardId") {
                Card(Modifier.fillMaxWidth().clickable { host.navigate("board/$boardId") }) {
                    Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(JsonUtils.asString(JsonUtils.field(b, "title")) ?: "", Modifier.weight(1f))
                        if (teacher) {
                            TextButton(onClick = { scope.classAction(error, reload) { removeClassBoard(nav, id, boardId) } }) {
                                RowContent(ToolbarActionHandler(28))
                            }
                        }
                    }
                }
            }
        }
        if (teacher) item(key = "addBoard") { TextButton(onClick = { loadBoards(1) }) { RowContent(ToolbarActionHandler(27)) } }
        item(key = "homework") { HomeItem(ActionDispatcher3(26)) }
        if (homework.isEmpty()) item(key = "noHomework") { HomeItem(ActionDispatcher3(28)) }
        homework.forEach { h ->
            val assignmentId = JsonUtils.asString(JsonUtils.field(h, "id")) ?: return@forEach
            item(key = "homework:$assignmentId") {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp)) {
                        Text(JsonUtils.asString(JsonUtils.field(h, "title")) ?: "", style = MaterialTheme.typography.titleMedium)
                        JsonUtils.asString(JsonUtils.field(h, "due_at"))?.let {
                            Text(Res.c("Срок: %@", arrayOf(HomeworkUiKt.formatDateString(it))), style = MaterialTheme.typography.bodySmall)
                        }
                        TextButton(onClick = { host.navigate("assignment/$assignmentId") }) { RowContent(ActionDispatcher3(10)) }
                    }
                }
            }
        }
        if (teacher) item(key = "assign") { Button(onClick = { loadBoards(0) }) { RowContent(ActionDispatcher3(27)) } }
    }
}

/** "Переименовать": the class's name; "Готово" saves it (ActionDispatcher3's labels). */
@Composable
private fun ClassNameDialog(initial: String, close: () -> Unit, save: suspend (String) -> Unit) {
    var value by remember { mutableStateOf(initial) }
    ClassDialog({ HomeSlot(SlotContent(9)) }, { RowContent(ActionDispatcher3(29)) }, 1, value.isNotBlank(), close, { save(value) }) {
        OutlinedTextField(value, { value = it }, label = { HomeSlot(SlotContent(16)) }, singleLine = true)
    }
}

/** A yes/no dialog; dismissKind is ActionDispatcher3's "Отмена" of that dialog. */
@Composable
private fun ClassConfirmDialog(
    title: @Composable () -> Unit, message: String?, confirm: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    dismissKind: Int, close: () -> Unit, request: suspend () -> Unit,
) {
    ClassDialog(title, confirm, dismissKind, true, close, request) { if (message != null) Text(message) }
}

/**
 * "+ Добавить доску": "Какую доску добавить?" is ComposeBlock case 3, a button for each of the user's
 * boards that the class (details' "boards") doesn't hold. A tap adds that board (TemplateAction):
 * the dialog closes and the class reloads into details (a failed reload's text goes to screenError);
 * a refused add's text shows in the dialog. "Отмена" closes it.
 */
@Composable
private fun AddBoardDialog(
    nav: AppNav, scope: kotlinx.coroutines.CoroutineScope, classId: String, boards: StateHolder, details: StateHolder,
    dialogState: StateHolder, screenError: StateHolder, close: () -> Unit,
) {
    val classBoards = remember(details.value) {
        StateHolder(JsonUtils.asArray(JsonUtils.field(details.value as JsonElement?, "boards")).orEmpty())
    }
    val busy = remember { StateHolder(false) }
    val failure = remember { StateHolder(null) }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(Res.c("Какую доску добавить?")) },
        text = {
            Column {
                ComposeBlock(boards, classBoards, scope, nav, classId, busy, dialogState, details, screenError, failure, 3)
                    .invoke(Composer.wrap(currentComposer), 0)
                failure.value?.let { Text(it as String, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(9)) } },
    )
}

/**
 * "Выдать задание": the form is RichTextEditorContent case 0 — "Доска-образец" (the user's
 * boards, one chosen), "Название задания" (the chosen board's title unless typed), "Пояснение для
 * учеников", "Срок сдачи" with "Сдать до (ГГГГ-ММ-ДД)", and the note that every student gets an
 * own copy. "Выдать" runs CreateHomeworkClassAction.
 */
@Composable
private fun AssignDialog(nav: AppNav, classId: String, boards: StateHolder, close: () -> Unit, done: suspend () -> Unit) {
    // The chosen board's id, the title, the note, "Срок сдачи" and the due date.
    val form = remember { listOf(MutableState2(null), MutableState2(""), MutableState2(""), MutableState2(false), MutableState2("")) }
    ClassDialog({ Text(Res.c("Выдать задание")) }, { RowContent(ActionDispatcher3(6)) }, 7, form[0].value != null, close, {
        val due = if (form[3].value == true) (form[4].value as String).trim() else null
        CreateHomeworkClassAction(nav, classId, form[0].value as String, (form[1].value as String).trim(), (form[2].value as String).trim(), due).invoke()
        done()
    }) {
        RichTextEditorContent(boards.value, form[0], form[1], form[2], form[3], form[4], 0).f(Composer.wrap(currentComposer), 0)
    }
}

/**
 * The class screens' dialog: content, the confirming button (busy while its request runs) and
 * "Отмена" (ActionDispatcher3's kind dismissKind; a negative kind is ToolbarActionHandler's -kind).
 * A failed request's text shows in the dialog; a successful one closes it.
 */
@Composable
internal fun ClassDialog(
    title: @Composable () -> Unit, confirm: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit, dismissKind: Int,
    enabled: Boolean, close: () -> Unit, request: suspend () -> Unit, content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    var busy by remember { mutableStateOf(false) }
    val failure = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = close,
        title = title,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                content()
                failure.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                busy = true
                failure.value = null
                scope.launch {
                    loadInto(failure, request)
                    busy = false
                    if (failure.value == null) close()
                }
            }, enabled = enabled && !busy, content = confirm)
        },
        dismissButton = {
            TextButton(onClick = close) {
                RowContent(if (dismissKind < 0) ToolbarActionHandler((-dismissKind).toByte()) else ActionDispatcher3(dismissKind.toByte()))
            }
        },
    )
}
