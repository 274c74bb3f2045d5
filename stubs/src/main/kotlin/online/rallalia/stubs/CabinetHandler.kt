/*
 * Stand-in for the app's backend (not the real server): a user's folders and templates. The app's
 * code in the sample renames a folder (PATCH api/cabinet/folders/{id} {name}) and deletes a
 * template (DELETE api/templates/{id}); the home screen also lists, creates and deletes folders,
 * lists templates and saves a board as a template, which the sample shows no path for: those use
 * the plain REST paths next to the known ones (GET/POST api/cabinet/folders, DELETE
 * api/cabinet/folders/{id}, GET/POST api/templates). Folders and own templates belong to their
 * owner; built-in templates can't be deleted.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class CabinetHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("GET", "api/cabinet/folders")?.let {
            val user = store.requireUser(call)
            val folders = store.folders.values.filter { it.ownerId == user.id }.map { folderJson(it) }
            return Reply.json(buildJsonObject { put("folders", JsonArray(folders)) })
        }
        call.match("POST", "api/cabinet/folders")?.let {
            val user = store.requireUser(call)
            val name = call.trimmed("name")
            if (name.isEmpty()) throw ApiError(400, "Название папки не может быть пустым")
            val folder = store.addFolder(user, name)
            return Reply.json(buildJsonObject { put("folder", folderJson(folder)) }, 201)
        }
        call.match("PATCH", "api/cabinet/folders/*")?.let { (id) ->
            val folder = ownFolder(call, id)
            val name = call.trimmed("name")
            if (name.isEmpty()) throw ApiError(400, "Название папки не может быть пустым")
            folder.name = name
            return Reply.json(buildJsonObject { put("folder", folderJson(folder)) })
        }
        call.match("DELETE", "api/cabinet/folders/*")?.let { (id) ->
            val folder = ownFolder(call, id)
            // The folder's boards stay, outside any folder.
            store.boards.values.filter { it.folderId == folder.id }.forEach { it.folderId = null }
            store.folders.remove(folder.id)
            return Reply.ok()
        }
        call.match("GET", "api/templates")?.let {
            val user = store.requireUser(call)
            // The built-in templates are the same for every language here (?locale= is accepted).
            val all = store.templates.values
            return Reply.json(buildJsonObject {
                put("builtin", JsonArray(all.filter { it.ownerId == null }.map { templateJson(it) }))
                put("mine", JsonArray(all.filter { it.ownerId == user.id }.map { templateJson(it) }))
                put("shared", JsonArray(all.filter { it.ownerId != null && it.ownerId != user.id && it.shared }.map { templateJson(it) }))
            })
        }
        call.match("POST", "api/templates")?.let {
            val user = store.requireUser(call)
            val board = store.ownBoard(call.trimmed("boardId"), user)
            val title = call.trimmed("title").ifEmpty { board.title }
            val template = store.addTemplate(user, title, board.objects.toList(), shared = false)
            return Reply.json(buildJsonObject { put("template", templateJson(template)) }, 201)
        }
        call.match("DELETE", "api/templates/*")?.let { (id) ->
            val user = store.requireUser(call)
            val template = store.templates[id] ?: throw ApiError(404, "Шаблон не найден")
            if (template.ownerId != user.id) throw ApiError(403, "Удалить шаблон может только его автор")
            store.templates.remove(id)
            return Reply.ok()
        }
        return null
    }

    private fun ownFolder(call: Call, id: String): Folder {
        val user = store.requireUser(call)
        return store.folders[id]?.takeIf { it.ownerId == user.id } ?: throw ApiError(404, "Папка не найдена")
    }

    private fun folderJson(folder: Folder): JsonObject = buildJsonObject {
        put("id", folder.id)
        put("name", folder.name)
    }

    private fun templateJson(template: Template): JsonObject = buildJsonObject {
        put("id", template.id)
        put("title", template.title)
        put("owner_name", template.ownerId?.let { store.users[it]?.name })
    }
}
