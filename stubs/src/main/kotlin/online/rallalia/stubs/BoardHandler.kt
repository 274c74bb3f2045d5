/*
 * Stand-in for the app's backend (not the real server): boards. Lists a user's own, subscribed and
 * class boards; creates a board (blank or copied from a template, optionally in a folder); reads,
 * renames, moves to a folder and deletes one; subscribes and unsubscribes; takes reports; bans a
 * participant; clears a board and restores a saved version (each saving the current state first);
 * lists the members; gives a board's objects (to copy them to another board); lists its lesson
 * recordings (Lessons).
 * Anyone signed in may open a board by its id unless the owner banned them; changes are the owner's.
 */
package online.rallalia.stubs

import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class BoardHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("GET", "api/boards")?.let { return list(call) }
        call.match("POST", "api/boards")?.let { return create(call) }
        call.match("GET", "api/boards/*")?.let { (id) ->
            val board = store.openBoard(id, store.requireUser(call))
            return Reply.json(buildJsonObject { put("board", store.boardJson(board)) })
        }
        call.match("PATCH", "api/boards/*")?.let { (id) -> return update(call, id) }
        call.match("DELETE", "api/boards/*")?.let { (id) ->
            store.deleteBoard(store.ownBoard(id, store.requireUser(call)))
            return Reply.ok()
        }
        call.match("POST", "api/boards/*/subscribe")?.let { (id) ->
            val user = store.requireUser(call)
            val board = store.openBoard(id, user)
            if (board.ownerId != user.id) board.subscribers.add(user.id)
            return Reply.ok()
        }
        call.match("DELETE", "api/boards/*/subscribe")?.let { (id) ->
            store.board(id).subscribers.remove(store.requireUser(call).id)
            return Reply.ok()
        }
        call.match("POST", "api/boards/*/report")?.let { (id) ->
            val user = store.requireUser(call)
            val board = store.board(id)
            val reason = call.trimmed("reason")
            if (reason.isEmpty()) throw ApiError(400, "Опишите, что не так")
            store.reports.add(Report(board.id, user.id, reason, Store.now()))
            return Reply.ok()
        }
        call.match("POST", "api/boards/*/bans")?.let { (id) -> return ban(call, id) }
        call.match("POST", "api/boards/*/clear")?.let { (id) -> return clear(call, id) }
        call.match("POST", "api/boards/*/snapshots/*/restore")?.let { (id, snapshotId) -> return restore(call, id, snapshotId) }
        call.match("GET", "api/boards/*/snapshots")?.let { (id) ->
            // The owner's versions of the board, newest first.
            val board = store.ownBoard(id, store.requireUser(call))
            return Reply.json(buildJsonObject { put("snapshots", JsonArray(board.snapshots.reversed().map { snapshotJson(it) })) })
        }
        call.match("POST", "api/boards/*/snapshots")?.let { (id) ->
            // Keeps the board's objects as they are now as a version; the name may be empty.
            val board = store.ownBoard(id, store.requireUser(call))
            val snapshot = store.addSnapshot(board, call.trimmed("name"))
            return Reply.json(buildJsonObject { put("snapshot", snapshotJson(snapshot)) })
        }
        call.match("GET", "api/boards/*/recordings")?.let { (id) ->
            // The board's lesson recordings, newest first.
            val board = store.openBoard(id, store.requireUser(call))
            return Reply.json(buildJsonObject {
                put("recordings", JsonArray(store.recordings.filter { it.boardId == board.id }.reversed().map {
                    buildJsonObject {
                        put("id", it.id)
                        put("started_at", it.startedAt.toEpochMilli())
                        put("duration_ms", it.durationMs)
                        put("has_audio", false)
                    }
                }))
            })
        }
        call.match("GET", "api/boards/*/members")?.let { (id) -> return members(call, id) }
        call.match("GET", "api/boards/*/objects")?.let { (id) ->
            // A board's objects, for bringing them over to another board.
            val board = store.openBoard(id, store.requireUser(call))
            return Reply.json(buildJsonObject { put("objects", JsonArray(board.objects)) })
        }
        return null
    }

    private fun list(call: Call): MockResponse {
        val user = store.requireUser(call)
        val newestFirst = store.boards.values.sortedByDescending { it.updatedAt }
        val mine = newestFirst.filter { it.ownerId == user.id && it.classId == null }
        val subscribed = newestFirst.filter { user.id in it.subscribers && user.id !in it.banned }
        // Homework copies: a student's own, and all copies in the classes the user teaches; and the
        // boards the teachers of the user's classes gave to those classes.
        val classBoards = newestFirst.filter { b ->
            (b.classId != null && (b.ownerId == user.id || store.classes[b.classId]?.teacherId == user.id)) ||
                store.classes.values.any { user.id in it.students && b.id in it.boards }
        }
        return Reply.json(buildJsonObject {
            put("boards", JsonArray(mine.map { store.boardJson(it) }))
            put("subscribed", JsonArray(subscribed.map { store.boardJson(it) }))
            put("classBoards", JsonArray(classBoards.map { store.boardJson(it) }))
        })
    }

    private fun create(call: Call): MockResponse {
        val user = store.requireUser(call)
        val title = call.trimmed("title").ifEmpty { "Новая доска" }
        val folderId = call.string("folderId")?.also { ownFolder(it, user) }
        val objects = call.string("templateId")?.takeIf { it.isNotEmpty() }?.let { id ->
            val template = store.templates[id]
            // Built-in, own and shared templates can be used.
            if (template == null || (template.ownerId != null && template.ownerId != user.id && !template.shared)) {
                throw ApiError(404, "Шаблон не найден")
            }
            template.objects
        } ?: emptyList()
        val board = store.addBoard(user, title, folderId, call.string("locale"), objects)
        return Reply.json(buildJsonObject { put("board", store.boardJson(board)) }, 201)
    }

    /** PATCH {title} renames, PATCH {folderId} moves into a folder, or out of it with null. */
    private fun update(call: Call, id: String): MockResponse {
        val user = store.requireUser(call)
        val board = store.ownBoard(id, user)
        if (!call.has("title") && !call.has("folderId")) throw ApiError(400, "Нечего менять")
        if (call.has("title")) {
            val title = call.trimmed("title")
            if (title.isEmpty()) throw ApiError(400, "Название не может быть пустым")
            board.title = title
        }
        if (call.has("folderId")) {
            board.folderId = call.string("folderId")?.also { ownFolder(it, user) }
        }
        board.updatedAt = Instant.now()
        return Reply.json(buildJsonObject { put("board", store.boardJson(board)) })
    }

    private fun ownFolder(id: String, user: User) {
        if (store.folders[id]?.ownerId != user.id) throw ApiError(404, "Папка не найдена")
    }

    private fun ban(call: Call, id: String): MockResponse {
        val user = store.requireUser(call)
        val board = store.ownBoard(id, user)
        val target = call.trimmed("userId")
        if (target == user.id) throw ApiError(400, "Нельзя исключить себя")
        if (!store.users.containsKey(target)) throw ApiError(404, "Участник не найден")
        board.banned.add(target)
        board.subscribers.remove(target)
        store.realtime?.removed(board, target)
        return Reply.ok()
    }

    private fun restore(call: Call, id: String, snapshotId: String): MockResponse {
        val board = store.ownBoard(id, store.requireUser(call))
        val snapshot = board.snapshots.firstOrNull { it.id == snapshotId } ?: throw ApiError(404, "Версия не найдена")
        // The current state is kept as a version of its own before the old one comes back.
        store.addSnapshot(board, "Перед возвратом версии")
        board.objects.clear()
        board.objects.addAll(snapshot.objects)
        board.updatedAt = Instant.now()
        store.realtime?.reload(board)
        return Reply.ok()
    }

    /** Empties the board for everyone: its objects are kept as a version first. */
    private fun clear(call: Call, id: String): MockResponse {
        val board = store.ownBoard(id, store.requireUser(call))
        store.addSnapshot(board, "Перед очисткой")
        board.objects.clear()
        board.updatedAt = Instant.now()
        store.realtime?.reload(board, intentionalClear = true)
        return Reply.ok()
    }

    /** The owner first, then everyone who subscribed and was not banned. */
    private fun members(call: Call, id: String): MockResponse {
        val board = store.openBoard(id, store.requireUser(call))
        val ids = LinkedHashSet<String>()
        ids.add(board.ownerId)
        ids.addAll(board.subscribers.filter { it !in board.banned })
        val members = ids.mapNotNull { store.users[it] }.map { u ->
            buildJsonObject {
                put("id", u.id)
                put("name", u.name)
                put("avatar_url", u.avatarUrl)
            }
        }
        return Reply.json(buildJsonObject { put("members", JsonArray(members)) })
    }

    /** A version as the app reads it: id, name (may be empty) and createdAt. */
    private fun snapshotJson(snapshot: Snapshot) = buildJsonObject {
        put("id", snapshot.id)
        put("name", snapshot.name)
        put("createdAt", snapshot.createdAt)
    }
}
