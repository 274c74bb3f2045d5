/*
 * Sends one PATCH request. Kind 0 sets a board's folderId to the given value, and any other kind
 * renames a folder to it.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class UpdateFolderAction(
    private val client: AppNav,
    private val target: FolderRef,
    private val name: String?,
    private val kind: Byte,
) {
    suspend fun invoke() {
        val api = client.api()
        // The target must match the kind, because the casts below throw ClassCastException
        // otherwise.
        if (kind.toInt() == 0) {
            api.request(
                "PATCH",
                "api/boards/${(target as BoardItem).board.id}",
                JsonObject(LinkedHashMap<String, JsonElement>().apply {
                    // A null value is sent as JSON null rather than omitted.
                    put("folderId", JsonPrimitive(name))
                }),
            )
        } else {
            api.request(
                "PATCH",
                "api/cabinet/folders/${(target as FolderItem).id}",
                JsonObject(LinkedHashMap<String, JsonElement>().apply {
                    put("name", JsonPrimitive(name))
                }),
            )
        }
    }
}
