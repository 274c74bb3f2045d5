/*
 * Creates a board through the API from the title, template and folder fields, then notifies and
 * navigates to the new board's id. Any exception is shown through the error state, and loading is
 * always switched off afterwards.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class CreateBoardAction(
    private val client: AppNav,
    private val locale: String,
    private val titleField: MutableState<String>,
    private val templateField: MutableState<String>,
    private val folderField: MutableState<String?>,
    private val onCreated: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        var failure: Exception? = null
        try {
            val api = client.api()
            val map = LinkedHashMap<String, JsonElement>()
            // Whitespace is trimmed, so a title of "  Maths  " is sent as "Maths", and an
            // all-blank one falls back to the translated default.
            map["title"] = JsonPrimitive(titleField.value.trim().ifEmpty { ResourceStrings.translate("Новая доска") })
            map["locale"] = JsonPrimitive(locale)
            // An empty template or a null folder leaves its key out of the request.
            if (templateField.value.isNotEmpty()) map["templateId"] = JsonPrimitive(templateField.value)
            folderField.value?.let { map["folderId"] = JsonPrimitive(it) }
            val payload = api.request("POST", "api/boards", JsonObject(map))
            val board = JsonUtils.child(JsonUtils.child(payload, "board"), "id")
            val id = JsonUtils.stringOrNull(board)
            // If the response has no board.id, neither callback runs and no error is set, yet
            // loading still ends.
            if (id != null) {
                onCreated()
                onNavigate(id)
            }
        } catch (e: Exception) {
            failure = e
        }
        if (failure != null) {
            errorState.value = failure.message
        }
        loadingState.value = false
    }
}
