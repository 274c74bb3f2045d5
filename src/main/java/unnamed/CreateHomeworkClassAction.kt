/*
 * Posts a homework entry for one class that links a board with a title and note; any request
 * failure reaches the caller.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class CreateHomeworkClassAction(
    private val client: AppNav,
    private val classId: String,
    private val boardId: String,
    private val title: String,
    private val note: String,
    private val dueAt: String?,
) {
    suspend fun invoke() {
        val api = client.api()
        api.request(
            "POST",
            "api/homework/classes/$classId",
            JsonObject(LinkedHashMap<String, JsonElement>().apply {
                put("boardId", JsonPrimitive(boardId))
                put("title", JsonPrimitive(title))
                put("note", JsonPrimitive(note))
                // A null due date omits the key rather than sending JSON null.
                if (dueAt != null) put("dueAt", JsonPrimitive(dueAt))
            }),
        )
    }
}
