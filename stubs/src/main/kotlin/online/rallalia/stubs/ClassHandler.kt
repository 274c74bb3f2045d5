/*
 * Stand-in for the app's backend (not the real server): classes and homework. A teacher creates a
 * class (it gets a 6-character join code), students join by code and may leave, the teacher may
 * delete it. The teacher assigns homework from one of their boards: every current student gets an
 * own copy of that board (shown in their classBoards). A student hands the copy in or takes it back
 * (POST api/boards/{board}/homework/submit {undo}); the teacher grades it, deletes the assignment.
 */
package online.rallalia.stubs

import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class ClassHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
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
        var code: String
        do {
            code = (1..6).map { CODE_LETTERS.random() }.joinToString("")
        } while (store.classes.values.any { it.code == code })
        val schoolClass = SchoolClass(Store.newId(), name, code, user.id)
        store.classes[schoolClass.id] = schoolClass
        return Reply.json(buildJsonObject { put("class", store.classJson(schoolClass)) }, 201)
    }

    private fun join(call: Call): MockResponse {
        val user = store.requireUser(call)
        val code = call.trimmed("code").uppercase()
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
