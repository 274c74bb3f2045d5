/*
 * The board versions dialog's server calls (LessonsScreen kind 5). loadVersions fills the list
 * state with the board's versions (GET api/boards/{id}/snapshots: "snapshots", each with id, name
 * and createdAt), as the dialog opens and after a save; saveVersion (ActionLambda kind 4,
 * "Сохранить") keeps the board as it is now as a version (POST api/boards/{id}/snapshots {name},
 * the name field's text; it may be empty), empties the field and loads the list again. A failure's
 * text goes to the message state, which the dialog shows above the field.
 */
@file:JvmName("BoardVersions")

package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun loadVersions(scope: CoroutineScope, nav: AppNav, boardId: String, versions: to1, message: to1) {
    scope.launch {
        try {
            versions.value = fetchVersions(nav, boardId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = e.message
        }
    }
}

fun saveVersion(scope: CoroutineScope, nav: AppNav, boardId: String, name: to1, versions: to1, message: to1) {
    val text = (name.value as String).trim()
    scope.launch {
        try {
            nav.newApiClient().request("POST", "api/boards/$boardId/snapshots", JsonObject(mapOf("name" to JsonPrimitive(text))))
            name.value = ""
            message.value = null
            versions.value = fetchVersions(nav, boardId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = e.message
        }
    }
}

private suspend fun fetchVersions(nav: AppNav, boardId: String): List<Any?> {
    val reply = nav.newApiClient().request("GET", "api/boards/$boardId/snapshots")
    return (JsonUtils.field(reply, "snapshots") as? JsonArray)?.toList() ?: emptyList()
}
