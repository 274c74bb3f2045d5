/*
 * Stand-in for the app's backend (not the real server): the lessons on the board's realtime
 * channel. Realtime hands it the lesson events and each join; it keeps the lesson state per board
 * and answers everyone on the board with lesson:state {active, teacherId, teacherName, followLock,
 * editAllowed, allowUserIds, hands [{userId, name}], groups [{n, boardId, members [{userId, name}]}]}.
 *
 * lesson:update from the board's owner starts the lesson (active true, the owner teaches), ends it
 * (active false) or changes followLock, editAllowed and allowUserIds; lesson:hand {raised} raises
 * or lowers the sender's hand. lesson:groups {count, blank} splits the students on the board into
 * up to count new boards of the teacher (copies of the board, or blank), sends each student
 * lesson:goto to their group's board, and a group board's joiners get group:state {n, mainBoardId,
 * teacherName}; with no students the sender gets lesson:groups:error. lesson:groupsEnd sends
 * everyone on the group boards lesson:goto back. rec:start and rec:stop (the teacher's) record the
 * board: rec:state {active} to everyone, and a stopped recording joins Store.recordings (listed by
 * GET api/boards/{id}/recordings). A late joiner gets the lesson:state and rec:state as they are.
 * A student of a running lesson may not edit the board unless editAllowed or in allowUserIds.
 */
package online.rallalia.stubs

import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

class Lessons(private val store: Store, private val realtime: Realtime) {

    class Lesson(val teacher: User) {
        var followLock = false
        var editAllowed = false
        val allowUserIds = LinkedHashSet<String>()
        /** Raised hands: user id to name. */
        val hands = LinkedHashMap<String, String>()
        val groups = ArrayList<Group>()
    }

    class Group(val n: Int, val boardId: String, val members: List<User>)

    /** Running lessons by board id. */
    private val lessons = HashMap<String, Lesson>()

    /** Group boards: group board id to (main board id, group). */
    private val groupBoards = HashMap<String, Pair<String, Group>>()

    /** Running recordings by board id: when they started. */
    private val recording = HashMap<String, Instant>()

    /** Whether the user may not edit the board because a lesson runs there. */
    fun locked(board: Board, user: User): Boolean {
        val lesson = lessons[board.id] ?: return false
        return user.id != lesson.teacher.id && !lesson.editAllowed && user.id !in lesson.allowUserIds
    }

    /** A user joined the board: the lesson, recording and group states as they are. */
    fun joined(board: Board, reply: (String, JsonObject) -> Unit) {
        lessons[board.id]?.let { reply("lesson:state", state(it)) }
        if (board.id in recording) reply("rec:state", buildJsonObject { put("active", true) })
        groupBoards[board.id]?.let { (mainId, group) ->
            reply("group:state", buildJsonObject {
                put("n", group.n)
                put("mainBoardId", mainId)
                put("teacherName", lessons[mainId]?.teacher?.name)
            })
        }
    }

    /** A lesson event from user on board; reply answers the sender only. */
    fun event(board: Board, user: User, name: String, payload: JsonObject, reply: (String, JsonObject) -> Unit) {
        val lesson = lessons[board.id]
        val teacher = board.ownerId == user.id
        when (name) {
            "lesson:update" -> {
                if (!teacher) return reply("error", buildJsonObject { put("message", "Урок ведёт владелец доски") })
                val active = bool(payload["active"])
                if (active == false) {
                    lesson?.let { endGroups(board, it) }
                    lessons.remove(board.id)
                    realtime.broadcast(board.id, "lesson:state", buildJsonObject { put("active", false) })
                    return
                }
                val current = lesson ?: if (active == true) Lesson(user).also { lessons[board.id] = it } else return
                bool(payload["followLock"])?.let { current.followLock = it }
                bool(payload["editAllowed"])?.let { current.editAllowed = it }
                (payload["allowUserIds"] as? JsonArray)?.let { ids ->
                    current.allowUserIds.clear()
                    ids.mapNotNullTo(current.allowUserIds) { (it as? JsonPrimitive)?.contentOrNull }
                }
                changed(board, current)
            }
            "lesson:hand" -> {
                lesson ?: return
                if (bool(payload["raised"]) == true) lesson.hands[user.id] = user.name else lesson.hands.remove(user.id)
                changed(board, lesson)
            }
            "lesson:groups" -> {
                if (lesson == null || !teacher) return
                val students = realtime.usersOn(board.id).filter { it.id != user.id }
                if (students.isEmpty()) return reply("lesson:groups:error", JsonObject(emptyMap()))
                endGroups(board, lesson)
                val count = ((payload["count"] as? JsonPrimitive)?.intOrNull ?: 2).coerceIn(1, students.size)
                val blank = bool(payload["blank"]) == true
                for (n in 1..count) {
                    val members = students.filterIndexed { index, _ -> index % count == n - 1 }
                    val copy = store.addBoard(user, board.title + " · " + n, null, board.locale,
                        if (blank) emptyList() else board.objects.toList())
                    val group = Group(n, copy.id, members)
                    lesson.groups.add(group)
                    groupBoards[copy.id] = board.id to group
                    members.forEach { realtime.sendTo(board.id, it.id, "lesson:goto", buildJsonObject { put("boardId", copy.id) }) }
                }
                changed(board, lesson)
            }
            "lesson:groupsEnd" -> {
                if (lesson == null || !teacher) return
                endGroups(board, lesson)
                changed(board, lesson)
            }
            "rec:start" -> {
                if (!teacher || board.id in recording) return
                recording[board.id] = Instant.now()
                realtime.broadcast(board.id, "rec:state", buildJsonObject { put("active", true) })
            }
            "rec:stop" -> {
                if (!teacher) return
                val started = recording.remove(board.id) ?: return
                store.recordings.add(Recording(Store.newId(), board.id, started, Instant.now().toEpochMilli() - started.toEpochMilli()))
                realtime.broadcast(board.id, "rec:state", buildJsonObject { put("active", false) })
            }
        }
    }

    /** Everyone on the lesson's group boards goes back to the board. */
    private fun endGroups(board: Board, lesson: Lesson) {
        lesson.groups.forEach { group ->
            groupBoards.remove(group.boardId)
            realtime.broadcast(group.boardId, "lesson:goto", buildJsonObject { put("boardId", board.id) })
        }
        lesson.groups.clear()
    }

    private fun changed(board: Board, lesson: Lesson) = realtime.broadcast(board.id, "lesson:state", state(lesson))

    private fun person(id: String, name: String) = buildJsonObject {
        put("userId", id)
        put("name", name)
    }

    private fun state(lesson: Lesson) = buildJsonObject {
        put("active", true)
        put("teacherId", lesson.teacher.id)
        put("teacherName", lesson.teacher.name)
        put("followLock", lesson.followLock)
        put("editAllowed", lesson.editAllowed)
        put("allowUserIds", JsonArray(lesson.allowUserIds.map { JsonPrimitive(it) }))
        put("hands", JsonArray(lesson.hands.map { (id, name) -> person(id, name) }))
        put("groups", JsonArray(lesson.groups.map { group ->
            buildJsonObject {
                put("n", group.n)
                put("boardId", group.boardId)
                put("members", JsonArray(group.members.map { person(it.id, it.name) }))
            }
        }))
    }

    private fun bool(element: JsonElement?) = (element as? JsonPrimitive)?.booleanOrNull
}
