/*
 * The classes list (route "classes", Screen kind 1): the classes the user teaches
 * ("Я веду") and those they learn in ("Я учусь"), each opening class/{id}; with none, the text
 * that says how to get one. The top row has "Назад", "Вступить по коду" (a code from the teacher,
 * ClassApiRequest case 0, which sends it uppercased) and "Новый класс" (ClassApiRequest case 1).
 * Both reload the list (fetchClasses); a failure's text (the server's, such as a wrong code) shows
 * in the dialog. The headings and the empty text are ActionDispatcher3's list items.
 */
package unnamed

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

@Composable
fun ClassesScreen(nav: AppNav, host: NavHost) {
    val scope = rememberCoroutineScope()
    // The reply of GET api/classes ({teaching, learning}), null until loaded.
    val classes = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // The open dialog: "join" or "create".
    var dialog by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(nav) { loadInto(error) { fetchClasses(nav, classes, error) } }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { host.popBackStack() }) { Icon(Icons.Filled.ArrowBack, Res.c("Назад")) }
            Text(Res.c("Классы"), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            IconButton(onClick = { dialog = "join" }) { Icon(Icons.Filled.Person, Res.c("Вступить по коду")) }
            IconButton(onClick = { dialog = "create" }) { Icon(Icons.Filled.Add, Res.c("Новый класс")) }
        }
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        val reply = classes.value as JsonElement?
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (reply == null) {
                if (error.value == null) CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                val teaching = JsonUtils.asArray(JsonUtils.field(reply, "teaching")).orEmpty()
                val learning = JsonUtils.asArray(JsonUtils.field(reply, "learning")).orEmpty()
                LazyColumn(contentPadding = PaddingValues(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    classItems(teaching, 21, true, host)
                    classItems(learning, 22, false, host)
                    if (teaching.isEmpty() && learning.isEmpty()) item { HomeItem(ActionDispatcher3(23)) }
                }
            }
        }
    }

    val close = { dialog = null }
    when (dialog) {
        "join" -> ClassCodeDialog({ Text(Res.c("Вступить по коду")) }, 25, 24, null, close) { code, failure ->
            ClassApiRequest(0, nav, code, classes, failure).invoke()
        }
        "create" -> ClassCodeDialog({ Text(Res.c("Новый класс")) }, 21, 22, { HomeSlot(SlotContent(16)) }, close) { name, failure ->
            ClassApiRequest(1, nav, name.trim(), classes, failure).invoke()
        }
    }
}

/** One group of the list: its heading (ActionDispatcher3 kind 21 "Я веду" or 22 "Я учусь"), then its classes. */
private fun LazyListScope.classItems(list: List<JsonElement>, heading: Int, teaching: Boolean, host: NavHost) {
    if (list.isEmpty()) return
    item { HomeItem(ActionDispatcher3(heading.toByte())) }
    list.forEach { c ->
        val id = JsonUtils.asString(JsonUtils.field(c, "id")) ?: return@forEach
        item(key = id) {
            Card(Modifier.fillMaxWidth().clickable { host.navigate("class/$id") }) {
                Column(Modifier.padding(12.dp)) {
                    Text(JsonUtils.asString(JsonUtils.field(c, "name")) ?: "", style = MaterialTheme.typography.titleMedium)
                    val detail = if (teaching) {
                        Res.c("Участники (%@)", arrayOf(JsonUtils.asNumber(JsonUtils.field(c, "students_count"))?.toInt() ?: 0))
                    } else {
                        JsonUtils.asString(JsonUtils.field(c, "teacher_name"))
                    }
                    if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * A dialog with one text field (a class code or a class name): confirmKind and dismissKind are
 * ToolbarActionHandler labels. request runs the ClassApiRequest with the dialog's own failure
 * state; the dialog closes when it leaves no failure.
 */
@Composable
private fun ClassCodeDialog(
    title: @Composable () -> Unit, confirmKind: Int, dismissKind: Int, label: (@Composable () -> Unit)?, close: () -> Unit,
    request: suspend (String, MutableState<String?>) -> Unit,
) {
    val scope = rememberCoroutineScope()
    var value by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    val failure = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = close,
        title = title,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedTextField(value, { value = it }, label = label, singleLine = true)
                failure.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                busy = true
                failure.value = null
                scope.launch {
                    try {
                        request(value, failure)
                    } finally {
                        busy = false
                    }
                    if (failure.value == null) close()
                }
            }, enabled = !busy && value.isNotBlank()) { RowContent(ToolbarActionHandler(confirmKind.toByte())) }
        },
        dismissButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(dismissKind.toByte())) } },
    )
}

/** Runs a load; its failure's text goes to error (the server's, or the connection message). */
internal suspend fun loadInto(error: MutableState<String?>, load: suspend () -> Unit) {
    try {
        load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = classFailureText(e)
    }
}

/** The server's error text, or the connection message. */
internal fun classFailureText(e: Exception): String = if (e is ApiException) e.message ?: "" else Res.c("Нет связи с сервером")

/** Runs a screen action in scope: on success then (a reload), else the failure's text in error. */
internal fun CoroutineScope.classAction(error: MutableState<String?>, then: suspend () -> Unit = {}, action: suspend () -> Unit) {
    error.value = null
    launch { loadInto(error) { action(); then() } }
}
