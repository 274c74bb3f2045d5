/*
 * The home screen's calls of the server that ApiClient has no member for, made through
 * ApiClient.request: the user's folders (list, create, delete), the board templates (the built-in
 * ones for the app's language, the user's own and the colleagues' shared ones) and saving a board
 * as a template. The sample names only PATCH api/cabinet/folders/{id} and DELETE
 * api/templates/{id}; the other paths are the plain REST ones next to them.
 */
@file:JvmName("HomeRequests")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The user's folders, in the server's order (GET api/cabinet/folders → {folders: [{id, name}]}). */
suspend fun loadFolders(nav: AppNav): List<FolderItem> {
    val reply = nav.api().request("GET", "api/cabinet/folders")
    return JsonUtils.asArray(JsonUtils.field(reply, "folders"))?.mapNotNull { f ->
        val id = JsonUtils.asString(JsonUtils.field(f, "id")) ?: return@mapNotNull null
        FolderItem(id, JsonUtils.asString(JsonUtils.field(f, "name")) ?: "")
    } ?: emptyList()
}

/** POST api/cabinet/folders {name}. */
suspend fun createFolder(nav: AppNav, name: String) {
    nav.api().request("POST", "api/cabinet/folders", JsonObject(mapOf("name" to JsonPrimitive(name))))
}

/** DELETE api/cabinet/folders/{id}; its boards stay, without a folder. */
suspend fun deleteFolder(nav: AppNav, id: String) {
    nav.api().request("DELETE", "api/cabinet/folders/$id")
}

/** POST api/templates {boardId, title}: the board's content becomes one of the user's templates. */
suspend fun saveTemplate(nav: AppNav, boardId: String, title: String) {
    nav.api().request("POST", "api/templates", JsonObject(mapOf("boardId" to JsonPrimitive(boardId), "title" to JsonPrimitive(title))))
}

/**
 * The templates as the create-board form reads them (GET api/templates?locale= →
 * {builtin: [...], mine: [...], shared: [...]}, each {id, title, owner_name}) into state.
 */
suspend fun loadTemplates(nav: AppNav, locale: String, state: MutableState<Any?>) {
    state.value = nav.api().request("GET", "api/templates?locale=$locale")
}

/** loadTemplates started in the app's scope; a failed load leaves the state as it was. */
fun launchLoadTemplates(nav: AppNav, locale: String, state: MutableState<Any?>) {
    NotificationPermission.scope.launch {
        try {
            loadTemplates(nav, locale, state)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
