/*
 * Stand-in for the app's backend (not the real server): a user's folders and templates. The app's
 * code only renames a folder (PATCH api/cabinet/folders/{id} {name}) and deletes a template
 * (DELETE api/templates/{id}); both belong to their owner. Built-in templates can't be deleted.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class CabinetHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("PATCH", "api/cabinet/folders/*")?.let { (id) ->
            val user = store.requireUser(call)
            val folder = store.folders[id]?.takeIf { it.ownerId == user.id } ?: throw ApiError(404, "Папка не найдена")
            val name = call.trimmed("name")
            if (name.isEmpty()) throw ApiError(400, "Название папки не может быть пустым")
            folder.name = name
            return Reply.json(buildJsonObject {
                put("folder", buildJsonObject {
                    put("id", folder.id)
                    put("name", folder.name)
                })
            })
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
}
