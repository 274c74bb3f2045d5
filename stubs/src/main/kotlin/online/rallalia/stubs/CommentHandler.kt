/*
 * Stand-in for the app's backend (not the real server): a board's comments. GET lists them
 * oldest first as {comments: [...]}, POST {body, mentions[], parentId?, objectId?} adds one,
 * DELETE removes one with its replies, PATCH {resolved} resolves or reopens it. Whoever may open
 * the board may comment; deleting and resolving are for the comment's author and the board owner.
 * Each change tells the board's other participants over the realtime channel (comment:changed
 * {boardId}), on which their apps load the comments again.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class CommentHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("GET", "api/boards/*/comments")?.let { (boardId) ->
            val board = store.openBoard(boardId, store.requireUser(call))
            val list = store.comments.values.filter { it.boardId == board.id }.map { json(it) }
            return Reply.json(buildJsonObject { put("comments", JsonArray(list)) })
        }
        call.match("POST", "api/boards/*/comments")?.let { (boardId) -> return post(call, boardId) }
        call.match("DELETE", "api/boards/*/comments/*")?.let { (boardId, id) ->
            val comment = editable(call, boardId, id)
            store.comments.values.removeIf { it.id == comment.id || it.parentId == comment.id }
            changed(comment, store.requireUser(call))
            return Reply.ok()
        }
        call.match("PATCH", "api/boards/*/comments/*")?.let { (boardId, id) ->
            val comment = editable(call, boardId, id)
            comment.resolved = call.bool("resolved") ?: throw ApiError(400, "Нет поля resolved")
            changed(comment, store.requireUser(call))
            return Reply.json(buildJsonObject { put("comment", json(comment)) })
        }
        return null
    }

    private fun post(call: Call, boardId: String): MockResponse {
        val user = store.requireUser(call)
        val board = store.openBoard(boardId, user)
        val body = call.trimmed("body")
        if (body.isEmpty()) throw ApiError(400, "Комментарий пустой")
        val parentId = call.string("parentId")
        if (parentId != null && store.comments[parentId]?.boardId != board.id) throw ApiError(404, "Комментарий не найден")
        val mentions = (call.json["mentions"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.content }
            ?.filter { store.users.containsKey(it) } ?: emptyList()
        val comment = Comment(Store.newId(), board.id, user.id, body, mentions, parentId, call.string("objectId"), Store.now())
        store.comments[comment.id] = comment
        changed(comment, user)
        return Reply.json(buildJsonObject { put("comment", json(comment)) }, 201)
    }

    private fun editable(call: Call, boardId: String, id: String): Comment {
        val user = store.requireUser(call)
        val board = store.openBoard(boardId, user)
        val comment = store.comments[id]?.takeIf { it.boardId == board.id } ?: throw ApiError(404, "Комментарий не найден")
        if (comment.authorId != user.id && board.ownerId != user.id) throw ApiError(403, "Это может только автор или владелец доски")
        return comment
    }

    private fun changed(c: Comment, by: User) =
        store.realtime?.broadcastToOthers(c.boardId, by.id, "comment:changed", buildJsonObject { put("boardId", c.boardId) })

    private fun json(c: Comment) = buildJsonObject {
        put("id", c.id)
        put("board_id", c.boardId)
        put("author_id", c.authorId)
        put("author_name", store.users[c.authorId]?.name)
        put("author_avatar_url", store.users[c.authorId]?.avatarUrl)
        put("body", c.body)
        put("mentions", JsonArray(c.mentions.map { JsonPrimitive(it) }))
        put("parent_id", c.parentId)
        put("object_id", c.objectId)
        put("resolved", c.resolved)
        put("edited", false)
        put("created_at", c.createdAt)
    }
}
