/*
 * Stand-in for the app's backend (not the real server): classes and homework. A teacher creates a
 * class (it gets a 6-character join code), students join by code and may leave, the teacher may
 * delete it. The teacher assigns homework from one of their boards: every current student gets an
 * own copy of that board (shown in their classBoards). A student hands the copy in or takes it back
 * (POST api/boards/{board}/homework/submit {undo}); the teacher grades it, deletes the assignment.
 * The calls the sample does not show are plain REST paths beside those, as the app's class screens
 * make them: GET api/classes (teaching and learning), GET api/classes/{id} (the class with its
 * students, boards and homework), PATCH api/classes/{id} {name}, POST api/classes/{id}/code (a new
 * join code), DELETE api/classes/{id}/students/{userId}, POST api/classes/{id}/boards {boardId} and
 * DELETE api/classes/{id}/boards/{boardId}, GET api/homework/{id} (an assignment with the student's
 * own work or, for the teacher, every work), GET api/boards/{board}/homework (the same for the
 * assignment a copy belongs to) and POST api/homework/{id}/handout (copies for students who joined
 * after the assignment).
 */
package online.rallalia.stubs

import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class ClassHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("GET", "api/classes")?.let { return list(call) }
        call.match("GET", "api/classes/*")?.let { (id) -> return details(call, id) }
        call.match("PATCH", "api/classes/*")?.let { (id) ->
            val schoolClass = taught(id, store.requireUser(call))
            val name = call.trimmed("name")
            if (name.isEmpty()) throw ApiError(400, "Введите название класса")
            schoolClass.name = name
            return Reply.json(buildJsonObject { put("class", store.classJson(schoolClass)) })
        }
        call.match("POST", "api/classes/*/code")?.let { (id) ->
            val schoolClass = taught(id, store.requireUser(call))
            schoolClass.code = newCode()
            return Reply.json(buildJsonObject { put("class", store.classJson(schoolClass)) })
        }
        call.match("DELETE", "api/classes/*/students/*")?.let { (id, studentId) ->
            val schoolClass = taught(id, store.requireUser(call))
            if (!schoolClass.students.remove(studentId)) throw ApiError(404, "Ученик не найден")
            return Reply.ok()
        }
        call.match("POST", "api/classes/*/boards")?.let { (id) ->
            val user = store.requireUser(call)
            val schoolClass = taught(id, user)
            schoolClass.boards.add(store.ownBoard(call.trimmed("boardId"), user).id)
            return Reply.ok()
        }
        call.match("DELETE", "api/classes/*/boards/*")?.let { (id, boardId) ->
            taught(id, store.requireUser(call)).boards.remove(boardId)
            return Reply.ok()
        }
        call.match("GET", "api/homework/*")?.let { (id) ->
            val assignment = store.assignments[id] ?: throw ApiError(404, "Задание не найдено")
            return Reply.json(homeworkView(assignment, store.requireUser(call)))
        }
        call.match("GET", "api/boards/*/homework")?.let { (boardId) ->
            val board = store.board(boardId)
            val assignment = board.assignmentId?.let { store.assignments[it] } ?: throw ApiError(404, "Эта доска — не домашнее задание")
            return Reply.json(homeworkView(assignment, store.requireUser(call)))
        }
        call.match("POST", "api/homework/*/handout")?.let { (id) -> return handOut(call, id) }
        call.match("POST", "api/classes")?.let { return create(call) }
        call.match("POST", "api/classes/join")?.let { return join(call) }
        call.match("POST", "api/classes/*/leave")?.let { (id) ->
            val user = store.requireUser(call)
            val schoolClass = store.classes[id]?.takeIf { user.id in it.students } ?: throw ApiError(404, "Класс не найден")
            schoolClass.students.remove(user.id)
            return Reply.ok()
        }
        call.match("DELETE", "api/classes/*")?.let { (id) ->
            store.deleteClass(taught(id, store.requireUser(call)))
            return Reply.ok()
        }
        call.match("POST", "api/homework/classes/*")?.let { (classId) -> return assign(call, classId) }
        call.match("POST", "api/boards/*/homework/submit")?.let { (boardId) -> return submit(call, boardId) }
        call.match("POST", "api/homework/*/copies/*/review")?.let { (id, studentId) -> return review(call, id, studentId) }
        call.match("DELETE", "api/homework/*")?.let { (id) ->
            val user = store.requireUser(call)
            val assignment = store.assignments[id] ?: throw ApiError(404, "Задание не найдено")
            taught(assignment.classId, user)
            store.deleteAssignment(assignment)
            return Reply.ok()
        }
        return null
    }

    private fun taught(classId: String, user: User): SchoolClass {
        val schoolClass = store.classes[classId] ?: throw ApiError(404, "Класс не найден")
        if (schoolClass.teacherId != user.id) throw ApiError(403, "Это может только учитель класса")
        return schoolClass
    }

    private fun create(call: Call): MockResponse {
        val user = store.requireUser(call)
        val name = call.trimmed("name")
        if (name.isEmpty()) throw ApiError(400, "Введите название класса")
        val schoolClass = SchoolClass(Store.newId(), name, newCode(), user.id)
        store.classes[schoolClass.id] = schoolClass
        return Reply.json(buildJsonObject { put("class", store.classJson(schoolClass)) }, 201)
    }

    /** A join code no class has. */
    private fun newCode(): String {
        var code: String
        do {
            code = (1..6).map { CODE_LETTERS.random() }.joinToString("")
        } while (store.classes.values.any { it.code == code })
        return code
    }

    /** The classes the user teaches and those they learn in, oldest first. */
    private fun list(call: Call): MockResponse {
        val user = store.requireUser(call)
        return Reply.json(buildJsonObject {
            put("teaching", JsonArray(store.classes.values.filter { it.teacherId == user.id }.map { store.classJson(it) }))
            put("learning", JsonArray(store.classes.values.filter { user.id in it.students }.map { store.classJson(it, false) }))
        })
    }

    /**
     * A class for its teacher or a student: the user's role, the students, the class's boards and
     * its homework (for the teacher with how many works were handed in, for a student with their
     * own work).
     */
    private fun details(call: Call, id: String): MockResponse {
        val user = store.requireUser(call)
        val schoolClass = store.classes[id] ?: throw ApiError(404, "Класс не найден")
        val teacher = schoolClass.teacherId == user.id
        if (!teacher && user.id !in schoolClass.students) throw ApiError(403, "Вы не состоите в этом классе")
        return Reply.json(buildJsonObject {
            put("class", store.classJson(schoolClass, teacher))
            put("role", if (teacher) "teacher" else "student")
            put("students", JsonArray(schoolClass.students.mapNotNull { store.users[it] }.map { s ->
                buildJsonObject {
                    put("id", s.id)
                    put("name", s.name)
                    if (teacher) put("email", s.email)
                }
            }))
            put("boards", JsonArray(schoolClass.boards.mapNotNull { store.boards[it] }.map { store.boardJson(it) }))
            put("homework", JsonArray(store.assignments.values.filter { it.classId == schoolClass.id }.map { a ->
                val base = store.assignmentJson(a)
                buildJsonObject {
                    base.forEach { (key, value) -> put(key, value) }
                    if (teacher) {
                        put("copies_count", a.copies.size)
                        put("submitted_count", a.copies.values.count { it.submittedAt != null })
                    } else {
                        put("copy", a.copies[user.id]?.let { store.copyJson(a, it) } ?: JsonNull)
                    }
                }
            }))
        })
    }

    /**
     * An assignment as its screen shows it: the class, the user's role, and the student's own work
     * (copy) or, for the teacher, every work (copies) and how many students have none (new_students).
     */
    private fun homeworkView(assignment: Assignment, user: User): JsonObject {
        val schoolClass = store.classes[assignment.classId] ?: throw ApiError(404, "Класс не найден")
        val teacher = schoolClass.teacherId == user.id
        val own = assignment.copies[user.id]
        if (!teacher && own == null && user.id !in schoolClass.students) throw ApiError(403, "Вы не состоите в этом классе")
        return buildJsonObject {
            put("assignment", store.assignmentJson(assignment))
            put("class", store.classJson(schoolClass, teacher))
            put("role", if (teacher) "teacher" else "student")
            if (teacher) {
                put("copies", JsonArray(assignment.copies.values.map { store.copyJson(assignment, it) }))
                put("new_students", schoolClass.students.count { it !in assignment.copies })
            } else {
                put("copy", own?.let { store.copyJson(assignment, it) } ?: JsonNull)
            }
        }
    }

    /** Gives a copy of the sample board to every student of the class who has none yet. */
    private fun handOut(call: Call, id: String): MockResponse {
        val assignment = store.assignments[id] ?: throw ApiError(404, "Задание не найдено")
        val schoolClass = taught(assignment.classId, store.requireUser(call))
        val sample = store.boards[assignment.boardId] ?: throw ApiError(404, "Доска-образец удалена")
        val added = ArrayList<HomeworkCopy>()
        for (studentId in schoolClass.students) {
            if (studentId in assignment.copies) continue
            val student = store.users[studentId] ?: continue
            val copy = store.addBoard(student, assignment.title, null, sample.locale, sample.objects, schoolClass.id, assignment.id)
            assignment.copies[studentId] = HomeworkCopy(studentId, copy.id).also { added.add(it) }
        }
        return Reply.json(buildJsonObject {
            put("copies", JsonArray(added.map { store.copyJson(assignment, it) }))
            put("count", added.size)
        })
    }

    private fun join(call: Call): MockResponse {
        val user = store.requireUser(call)
        val code = call.trimmed("code")
        if (code.isEmpty()) throw ApiError(400, "Введите код класса")
        val schoolClass = store.classes.values.firstOrNull { it.code == code } ?: throw ApiError(404, "Класс с таким кодом не найден")
        if (schoolClass.teacherId == user.id) throw ApiError(400, "Вы ведёте этот класс")
        schoolClass.students.add(user.id)
        return Reply.json(buildJsonObject { put("class", store.classJson(schoolClass)) })
    }

    private fun assign(call: Call, classId: String): MockResponse {
        val user = store.requireUser(call)
        val schoolClass = taught(classId, user)
        val sample = store.ownBoard(call.trimmed("boardId"), user)
        val title = call.trimmed("title").ifEmpty { sample.title }
        val dueAt = call.string("dueAt")?.trim()?.takeIf { it.isNotEmpty() }
        if (dueAt != null && runCatching { LocalDate.parse(dueAt.take(10)) }.isFailure) {
            throw ApiError(400, "Срок сдачи — дата ГГГГ-ММ-ДД")
        }
        val assignment = Assignment(Store.newId(), schoolClass.id, sample.id, title, call.trimmed("note"), dueAt, Store.now())
        store.assignments[assignment.id] = assignment
        // Only the students in the class now get a copy.
        for (studentId in schoolClass.students) {
            val student = store.users[studentId] ?: continue
            val copy = store.addBoard(student, title, null, sample.locale, sample.objects, schoolClass.id, assignment.id)
            assignment.copies[studentId] = HomeworkCopy(studentId, copy.id)
        }
        return Reply.json(buildJsonObject {
            put("assignment", store.assignmentJson(assignment))
            put("copies", JsonArray(assignment.copies.values.map { store.copyJson(assignment, it) }))
        }, 201)
    }

    private fun submit(call: Call, boardId: String): MockResponse {
        val user = store.requireUser(call)
        val board = store.board(boardId)
        val assignment = board.assignmentId?.let { store.assignments[it] }
        val copy = assignment?.copies?.get(board.ownerId) ?: throw ApiError(404, "Эта доска — не домашнее задание")
        if (board.ownerId != user.id) throw ApiError(403, "Сдать работу может только ученик")
        if (call.bool("undo") == true) {
            if (copy.reviewedAt != null) throw ApiError(409, "Работа уже проверена")
            copy.submittedAt = null
        } else {
            copy.submittedAt = Store.now()
        }
        return Reply.json(buildJsonObject { put("copy", store.copyJson(assignment, copy)) })
    }

    private fun review(call: Call, id: String, studentId: String): MockResponse {
        val user = store.requireUser(call)
        val assignment = store.assignments[id] ?: throw ApiError(404, "Задание не найдено")
        taught(assignment.classId, user)
        val copy = assignment.copies[studentId] ?: throw ApiError(404, "Работа ученика не найдена")
        val grade = call.trimmed("grade")
        if (grade.isEmpty()) throw ApiError(400, "Поставьте оценку")
        copy.grade = grade
        copy.feedback = call.trimmed("feedback")
        copy.reviewedAt = Store.now()
        return Reply.json(buildJsonObject { put("copy", store.copyJson(assignment, copy)) })
    }

    companion object {
        private const val CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
