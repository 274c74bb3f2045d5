/*
 * One choice in the create-board form's template list (ComposeBlock case 2 calls templateRow for
 * "Пустая доска", the built-in templates, "Мои шаблоны" and "Шаблоны коллег"): a radio row with the
 * template's title and, for a colleague's template, its author. Tapping it chooses the template
 * (selectedState holds its id, "" for a blank board); a form whose title is still empty takes the
 * template's title. The user's own templates have a delete button (TemplateDeleteTask: the server
 * deletes it, a deleted choice falls back to blank and the list reloads; a failure shows in
 * messageState). deleting holds the ids whose delete is running, so a second tap waits for it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object TemplateItems {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun templateRow(
        deleting: java.util.ArrayList<Any?>,
        selectedState: MutableState<Any?>,
        nameState: MutableState<Any?>,
        scope: CoroutineScope,
        appNav: AppNav,
        locale: String,
        templatesState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        templateId: String,
        title: String,
        ownerName: String?,
        mine: Boolean,
    ) {
        val chosen = selectedState.value == templateId
        val choose = {
            selectedState.value = templateId
            if (templateId.isNotEmpty() && (nameState.value as String?).isNullOrBlank()) nameState.value = title
        }
        Row(
            Modifier.fillMaxWidth().selectable(selected = chosen, onClick = choose),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = chosen, onClick = choose)
            Column(Modifier.weight(1f)) {
                Text(title)
                if (ownerName != null) Text(ownerName, style = MaterialTheme.typography.bodySmall)
            }
            if (mine) {
                IconButton(onClick = {
                    if (templateId !in deleting) {
                        deleting.add(templateId)
                        scope.launch {
                            try {
                                TemplateDeleteTask(
                                    appNav, templateId, selectedState as MutableState<String>, locale, templatesState,
                                    messageState as MutableState<String?>,
                                ).execute()
                            } finally {
                                deleting.remove(templateId)
                            }
                        }
                    }
                }) {
                    HomeSlot(SlotContent(18))
                }
            }
        }
    }
}
