/*
 * The "Опрос" tool's dialog, opened by the toolbar's poll callback (ToolMenuAction kind 2 on
 * POLL): the question, one field per option ("Добавить вариант", ScreenLambda kind 20, adds an
 * empty one) and "Добавить"/"Отмена" (ScreenLambda 17/18). "Добавить" hands the fields to
 * ActionTask kind 1, which builds the poll's data (rallaliaType poll, question, options, multi,
 * closed false, showResults); WhiteboardState.addTemplateObject puts the poll at the view centre.
 * Votes are taps on the poll's rows (WhiteboardState.handlePollTap -> poll:vote).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import kotlinx.serialization.json.JsonElement

@Composable
fun PollDialog(board: WhiteboardState, open: MutableState2) {
    val question = remember(board) { MutableState2("") }
    val options = remember(board) { mutableStateListOf("", "") }
    val multi = remember(board) { MutableState2(false) }
    val showResults = remember(board) { MutableState2(true) }
    val close = { question.value = ""; options.clear(); options.addAll(listOf("", "")); open.value = false }
    val filled = (question.value as String).isNotBlank() && options.count { it.isNotBlank() } >= 2
    AlertDialog(
        onDismissRequest = close,
        title = { Text(Res.c("Опрос")) },
        text = {
            Column {
                OutlinedTextField(question.value as String, { question.value = it }, singleLine = true)
                options.forEachIndexed { index, option ->
                    OutlinedTextField(option, { options[index] = it }, singleLine = true)
                }
                TextButton(onClick = { options.add("") }) { RowContent(ScreenLambda(20)) }
            }
        },
        confirmButton = {
            TextButton(enabled = filled, onClick = {
                val add = { data: Map<String, JsonElement> -> board.addTemplateObject(data); Unit }
                ActionTask(add, ArrayList(options.filter { it.isNotBlank() }), question, multi, showResults, 1).run()
                close()
            }) { RowContent(ScreenLambda(17)) }
        },
        dismissButton = { TextButton(onClick = close) { RowContent(ScreenLambda(18)) } },
    )
}
