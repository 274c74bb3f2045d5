/*
 * Keeps a board's comments and members in memory, fetched over ApiClient, and derives counts,
 * mention ids and threads from them. Every write (post, delete, resolve) sends one request and
 * then calls reloadComments, so comments only change by a full replace from the server. Exceptions
 * in the suspend methods are caught and stored through setError, and a successful reload clears
 * error. Members are fetched on a reload that finds them empty and feed findMentionedIds.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import androidx.compose.runtime.mutableStateOf
import java.util.ArrayList
import java.util.LinkedHashMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class BoardCommentStore(
    val client: ApiClient,
    val boardId: String
) {
    @JvmField
    val comments = SnapshotStateList<Comment>()
    @JvmField
    val members = mutableStateOf(emptyList<MemberInfo>())
    @JvmField
    val error = mutableStateOf<String?>(null)

    // Counts top-level comments that are not resolved.
    fun countComments(): Int {
        if (comments.isEmpty()) {
            return 0
        }
        var count = 0
        for (comment in comments) {
            // Replies are never counted, even when unresolved: one unresolved root, one resolved
            // root and one unresolved reply give 1.
            if (comment.parentId == null && !comment.resolved) {
                count++
            }
        }
        return count
    }

    // Ids of the members whose "@name" appears in the text.
    fun findMentionedIds(text: String): ArrayList<String> {
        val list = members.value
        val arrayList = ArrayList<MemberInfo>()
        for (next in list) {
            // The match is case-sensitive and by prefix, so the text "hi @Anna" matches both
            // members "Ann" and "Anna". An empty members list, as before the first reload, yields
            // no ids.
            if (text.contains("@" + next.name, false)) {
                arrayList.add(next)
            }
        }
        val result = ArrayList<String>(arrayList.size)
        for (memberInfo in arrayList) {
            result.add(memberInfo.id)
        }
        return result
    }

    suspend fun reloadComments() {
        try {
            val response = client.requestWithHeaders("GET", "api/boards/$boardId/comments")
            val result = JsonUtils.asArray(JsonUtils.child(response as JsonElement, "comments"))
            val elements = if (result != null) {
                val elementList = ArrayList<Comment>()
                for (obj in result.f as List<JsonElement>) {
                    val comment = CommentParser.parse(obj)
                    if (comment != null) {
                        elementList.add(comment)
                    }
                }
                elementList
            } else {
                emptyList()
            }
            // Clearing only after the whole response is parsed keeps the old comments when the
            // request or a cast throws. A missing comments array empties the list, and entries the
            // parser returns null for are dropped.
            comments.clear()
            comments.addAll(elements)
            // Members load only while the list is empty, so a board whose members answer is empty
            // is asked again on every reload.
            if (members.value.isEmpty()) {
                // Failures while loading members are ignored.
                runCatching {
                    val membersResponse = client.requestWithHeaders("GET", "api/boards/$boardId/members")
                    val memberArray = JsonUtils.asArray(JsonUtils.child(membersResponse as JsonElement, "members"))
                    var loaded: List<MemberInfo> = emptyList()
                    if (memberArray != null) {
                        val list = ArrayList<MemberInfo>()
                        for (obj in memberArray.f as List<JsonElement>) {
                            // Entries without an id are skipped, and a missing name becomes an
                            // empty string.
                            val h = JsonUtils.asString(JsonUtils.child(obj, "id"))
                            val memberInfo = if (h != null) {
                                MemberInfo(h, JsonUtils.asString(JsonUtils.child(obj, "name")) ?: "")
                            } else {
                                null
                            }
                            if (memberInfo != null) {
                                list.add(memberInfo)
                            }
                        }
                        loaded = list
                    }
                    members.value = loaded
                }
            }
            // Reached even when the member load failed, because runCatching swallowed that
            // failure.
            setError(null)
        } catch (e: Exception) {
            setError(e.message)
        }
    }

    suspend fun postComment(text: String, parentId: String?, objectId: String?) {
        try {
            val map = LinkedHashMap<String, JsonElement>()
            map["body"] = JsonPrimitive(text)
            val mentionedIds = findMentionedIds(text)
            val arrayList = ArrayList<JsonElement>()
            for (id in mentionedIds) {
                arrayList.add(JsonPrimitive(id))
            }
            // mentions is always sent, as an empty array when nothing matched, while parentId and
            // objectId are added only when given; LinkedHashMap keeps this key order.
            map["mentions"] = JsonArray(arrayList)
            if (parentId != null) {
                map["parentId"] = JsonPrimitive(parentId)
            }
            if (objectId != null) {
                map["objectId"] = JsonPrimitive(objectId)
            }
            val jsonObject2 = JsonObject(map)
            client.requestWithHeaders(
                "POST",
                "api/boards/$boardId/comments",
                jsonObject2
            )
            // Skipped when the POST throws, so the error then comes from the POST itself.
            reloadComments()
        } catch (e: Exception) {
            setError(e.message)
        }
    }

    suspend fun deleteComment(comment: Comment) {
        try {
            client.requestWithHeaders("DELETE", "api/boards/$boardId/comments/${comment.id}")
            reloadComments()
        } catch (e: Exception) {
            setError(e.message)
        }
    }

    suspend fun setResolved(comment: Comment, resolved: Boolean) {
        try {
            val map = LinkedHashMap<String, JsonElement>()
            map["resolved"] = JsonPrimitive(resolved)
            val jsonObject2 = JsonObject(map)
            client.requestWithHeaders(
                "PATCH",
                "api/boards/$boardId/comments/${comment.id}",
                jsonObject2
            )
            reloadComments()
        } catch (e: Exception) {
            setError(e.message)
        }
    }

    fun setError(error: String?) {
        this.error.value = error
    }

    // Top-level comments paired with their replies.
    val threads: List<Pair<Comment, List<Comment>>>
        get() {
            val roots = ArrayList<Comment>()
            for (comment in comments) {
                if (comment.parentId == null) {
                    roots.add(comment)
                }
            }

            val list = ArrayList<Pair<Comment, List<Comment>>>(roots.size)

            for (root in roots) {
                val replies = ArrayList<Comment>()
                for (comment in comments) {
                    // Only direct replies to a root are gathered, so a reply to a reply appears in
                    // no pair: A as root, B under A and C under B give (A, [B]). Replies keep
                    // store order, and each root scans the whole list.
                    if (comment.parentId == root.id) {
                        replies.add(comment)
                    }
                }
                list.add(Pair(root, replies))
            }

            return list.sortedWith(ComparatorWrapper(Comparator2(8), 0))
        }

    companion object {
        const val ZERO: Int = 0

        /** The class's flags word as ConnectionScreen reads it before the comment dialog (not used otherwise). */
        @JvmField
        val f = 0
    }
}

/** A JSON array's elements (the list it is). */
private val JsonArray.f: List<JsonElement>
    get() = this
