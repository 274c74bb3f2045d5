/*
 * Stand-in for the app's backend (not the real server): all server data, kept in memory for the
 * life of one StubServer. Users with their sessions, boards (objects, subscribers, bans, versions),
 * folders, templates, comments, uploaded files, push devices, classes and homework. The handlers
 * change it under the server's single lock; the lookups here throw ApiError with the status the
 * client sees. Built-in and colleagues' shared templates and board versions have no create call
 * in the app's code, so tests and demos put them in with addTemplate and addSnapshot (addFolder too).
 */
package online.rallalia.stubs

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class User(val id: String, var email: String, var name: String, var passwordHash: String?, var avatarUrl: String?)

class Board(
    val id: String,
    val ownerId: String,
    var title: String,
    var folderId: String?,
    val locale: String?,
    /** Set on a student's homework copy: the class and the assignment it belongs to. */
    val classId: String? = null,
    val assignmentId: String? = null,
) {
    /** The board's Fabric objects, as the realtime channel sends them in canvas:full. */
    val objects = ArrayList<JsonObject>()
    val subscribers = LinkedHashSet<String>()
    val banned = LinkedHashSet<String>()
    /** Users who may look but not edit (readonly in canvas:full); no call in the app sets it, tests do. */
    val viewOnly = LinkedHashSet<String>()
    val snapshots = ArrayList<Snapshot>()
    var updatedAt: Instant = Instant.now()
}

class Snapshot(val id: String, val name: String, val objects: List<JsonObject>, val createdAt: String)

/** A lesson recording of a board (rec:start to rec:stop, see Lessons). */
class Recording(val id: String, val boardId: String, val startedAt: Instant, val durationMs: Long)

class Folder(val id: String, val ownerId: String, var name: String)

/** A board template; ownerId null marks a built-in one, shared ones are seen by colleagues. */
class Template(val id: String, val ownerId: String?, val title: String, val objects: List<JsonObject>, val shared: Boolean)

class Comment(
    val id: String,
    val boardId: String,
    val authorId: String,
    val body: String,
    val mentions: List<String>,
    val parentId: String?,
    val objectId: String?,
    val createdAt: String,
) {
    var resolved = false
}

class Report(val boardId: String, val userId: String, val reason: String, val createdAt: String)

class Upload(val id: String, val ownerId: String, val name: String, val contentType: String, val bytes: ByteArray)

class Device(val token: String, val userId: String, val platform: String, val locale: String)

/** A Google sign-in code waiting for its exchange, bound to the PKCE challenge. */
class AuthCode(val code: String, val challenge: String, val userId: String, val issuedAt: Long)

class SchoolClass(val id: String, var name: String, var code: String, val teacherId: String) {
    val students = LinkedHashSet<String>()
    /** The teacher's boards given to the class (its students see them among their class boards). */
    val boards = LinkedHashSet<String>()
}

class Assignment(
    val id: String,
    val classId: String,
    val boardId: String,
    val title: String,
    val note: String,
    val dueAt: String?,
    val createdAt: String,
) {
    /** Each student's own copy of the sample board, by student id. */
    val copies = LinkedHashMap<String, HomeworkCopy>()
}

class HomeworkCopy(val studentId: String, val boardId: String) {
    var submittedAt: String? = null
    var grade: String? = null
    var feedback: String? = null
    var reviewedAt: String? = null
}

class Store {
    val users = LinkedHashMap<String, User>()
    val sessions = HashMap<String, String>()
    val authCodes = HashMap<String, AuthCode>()
    /** E-mails that asked for a password reset (the real server would send a letter). */
    val passwordResets = ArrayList<String>()
    val boards = LinkedHashMap<String, Board>()
    val folders = LinkedHashMap<String, Folder>()
    val templates = LinkedHashMap<String, Template>()
    val comments = LinkedHashMap<String, Comment>()
    val reports = ArrayList<Report>()
    /** Whether the server offers the AI helper (GET api/ai/status). */
    var aiEnabled = true
    /** The answer language ("lang") of each AI request, in order. */
    val aiLanguages = ArrayList<String>()
    val uploads = HashMap<String, Upload>()
    val devices = LinkedHashMap<String, Device>()
    val pushPrefs = HashMap<String, LinkedHashMap<String, Boolean>>()
    val classes = LinkedHashMap<String, SchoolClass>()
    val assignments = LinkedHashMap<String, Assignment>()
    val recordings = ArrayList<Recording>()
    /** The realtime side, told about removed participants and restored versions. */
    var realtime: Realtime? = null

    // ---- users and sessions ----

    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email == email.trim().lowercase() }

    fun addUser(email: String, name: String, password: String?): User {
        val user = User(newId(), email.trim().lowercase(), name, password?.let { hash(it) }, null)
        users[user.id] = user
        return user
    }

    fun checkPassword(user: User, password: String) = user.passwordHash != null && user.passwordHash == hash(password)

    fun setPassword(user: User, password: String) {
        user.passwordHash = hash(password)
    }

    fun newSession(user: User): String {
        val token = randomToken()
        sessions[token] = user.id
        return token
    }

    /** The signed-in user of a call, or 401 when the bearer token is missing or unknown. */
    fun requireUser(call: Call): User =
        call.token?.let { sessions[it] }?.let { users[it] } ?: throw ApiError(401, "Требуется вход")

    /** Deletes an account with everything it owns: sessions, devices, boards, folders, templates, classes. */
    fun deleteUser(user: User) {
        sessions.values.removeIf { it == user.id }
        devices.values.removeIf { it.userId == user.id }
        pushPrefs.remove(user.id)
        boards.values.filter { it.ownerId == user.id }.forEach { deleteBoard(it) }
        boards.values.forEach { it.subscribers.remove(user.id) }
        folders.values.removeIf { it.ownerId == user.id }
        templates.values.removeIf { it.ownerId == user.id }
        classes.values.filter { it.teacherId == user.id }.forEach { deleteClass(it) }
        classes.values.forEach { it.students.remove(user.id) }
        assignments.values.forEach { it.copies.remove(user.id) }
        users.remove(user.id)
    }

    // ---- boards ----

    fun board(id: String): Board = boards[id] ?: throw ApiError(404, "Доска не найдена")

    /** A board the user may open: anyone with the link except those the owner removed. */
    fun openBoard(id: String, user: User): Board {
        val board = board(id)
        if (user.id in board.banned) throw ApiError(403, "Владелец доски убрал вас из участников")
        return board
    }

    fun ownBoard(id: String, user: User): Board {
        val board = board(id)
        if (board.ownerId != user.id) throw ApiError(403, "Это может только владелец доски")
        return board
    }

    fun addBoard(owner: User, title: String, folderId: String?, locale: String?, objects: List<JsonObject>,
                 classId: String? = null, assignmentId: String? = null): Board {
        val board = Board(newId(), owner.id, title, folderId, locale, classId, assignmentId)
        board.objects.addAll(objects)
        boards[board.id] = board
        return board
    }

    fun deleteBoard(board: Board) {
        boards.remove(board.id)
        comments.values.removeIf { it.boardId == board.id }
    }

    fun boardJson(board: Board) = buildJsonObject {
        put("id", board.id)
        put("title", board.title)
        put("owner_id", board.ownerId)
        put("owner_name", users[board.ownerId]?.name)
        put("updated_at", board.updatedAt.toString())
        put("folder_id", board.folderId)
        put("class_name", board.classId?.let { classes[it]?.name })
    }

    fun addSnapshot(board: Board, name: String): Snapshot {
        val snapshot = Snapshot(newId(), name, board.objects.toList(), now())
        board.snapshots.add(snapshot)
        return snapshot
    }

    // ---- folders and templates ----

    fun addFolder(owner: User, name: String): Folder {
        val folder = Folder(newId(), owner.id, name)
        folders[folder.id] = folder
        return folder
    }

    fun addTemplate(owner: User?, title: String, objects: List<JsonObject>, shared: Boolean): Template {
        val template = Template(newId(), owner?.id, title, objects, shared)
        templates[template.id] = template
        return template
    }

    // ---- classes and homework ----

    fun deleteClass(schoolClass: SchoolClass) {
        assignments.values.filter { it.classId == schoolClass.id }.forEach { deleteAssignment(it) }
        classes.remove(schoolClass.id)
    }

    /** Removes the assignment; the students' copies of its board stay theirs ("Доски учеников останутся у них."). */
    fun deleteAssignment(assignment: Assignment) {
        assignments.remove(assignment.id)
    }

    /** A class; the join code only for its teacher (withCode). */
    fun classJson(schoolClass: SchoolClass, withCode: Boolean = true) = buildJsonObject {
        put("id", schoolClass.id)
        put("name", schoolClass.name)
        if (withCode) put("code", schoolClass.code)
        put("teacher_id", schoolClass.teacherId)
        put("teacher_name", users[schoolClass.teacherId]?.name)
        put("students_count", schoolClass.students.size)
    }

    fun assignmentJson(assignment: Assignment) = buildJsonObject {
        put("id", assignment.id)
        put("class_id", assignment.classId)
        put("board_id", assignment.boardId)
        put("title", assignment.title)
        put("note", assignment.note)
        put("due_at", assignment.dueAt)
        put("created_at", assignment.createdAt)
    }

    /** One student's copy; assignmentId and studentId are the keys the review call is built from. */
    fun copyJson(assignment: Assignment, copy: HomeworkCopy) = buildJsonObject {
        put("assignmentId", assignment.id)
        put("studentId", copy.studentId)
        put("student_name", users[copy.studentId]?.name)
        put("board_id", copy.boardId)
        put("submitted_at", copy.submittedAt)
        put("grade", copy.grade)
        put("feedback", copy.feedback)
        put("reviewed_at", copy.reviewedAt)
    }

    companion object {
        private val random = SecureRandom()

        fun newId(): String = UUID.randomUUID().toString()

        fun now(): String = Instant.now().toString()

        fun randomToken(): String {
            val bytes = ByteArray(32)
            random.nextBytes(bytes)
            return bytes.joinToString("") { "%02x".format(it) }
        }

        fun userJson(user: User) = buildJsonObject {
            put("id", user.id)
            put("email", user.email)
            put("name", user.name)
            put("avatar_url", user.avatarUrl)
        }

        private fun hash(password: String): String =
            MessageDigest.getInstance("SHA-256").digest(("stub:" + password).toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
