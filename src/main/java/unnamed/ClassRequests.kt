/*
 * The class and homework screens' calls of the server that ApiClient has no member for, made
 * through ApiClient.request. fetchClasses and fetchBoardHomework are the reloads that
 * ClassApiRequest (and ReviewFlowCoroutine) run after a change. The sample names only the
 * create/join/leave/delete class calls, assigning, handing in and reviewing homework and deleting
 * it; the other paths (the lists, a class's details, renaming, members, the invite code, the class
 * boards, an assignment with its works, handing it out later) are plain REST paths beside those.
 */
@file:JvmName("ClassRequests")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The user's classes (GET api/classes → {teaching: [class], learning: [class]}, each class
 * {id, name, code, teacher_name, students_count}) into result; a success clears error.
 */
suspend fun fetchClasses(nav: AppNav, result: MutableState<Any?>, error: MutableState<String?>) {
    result.value = nav.api().request("GET", "api/classes")
    error.value = null
}

/**
 * The homework a board belongs to (GET api/boards/{boardId}/homework), in the shape of
 * fetchHomework: a student's copy gives its assignment and the copy's state.
 */
suspend fun fetchBoardHomework(nav: AppNav, boardId: String, result: MutableState<Any?>) {
    result.value = nav.api().request("GET", "api/boards/$boardId/homework")
}

/**
 * One assignment (GET api/homework/{id} → {assignment, class, role, copy (the student's own work),
 * copies (every student's work, for the teacher), new_students (students without a copy)}).
 */
suspend fun fetchHomework(nav: AppNav, id: String, result: MutableState<Any?>) {
    result.value = nav.api().request("GET", "api/homework/$id")
}

/**
 * One class (GET api/classes/{id} → {class, role ("teacher" or "student"), students: [{id, name,
 * email}], boards: [board], homework: [assignment]}).
 */
suspend fun fetchClass(nav: AppNav, id: String, result: MutableState<Any?>) {
    result.value = nav.api().request("GET", "api/classes/$id")
}

/** PATCH api/classes/{id} {name}. */
suspend fun renameClass(nav: AppNav, id: String, name: String) {
    nav.api().request("PATCH", "api/classes/$id", JsonObject(mapOf("name" to JsonPrimitive(name))))
}

/** POST api/classes/{id}/code: the class gets a new invite code (the old one stops working). */
suspend fun renewClassCode(nav: AppNav, id: String) {
    nav.api().request("POST", "api/classes/$id/code")
}

/** DELETE api/classes/{id}/students/{studentId}: the teacher removes a student. */
suspend fun removeStudent(nav: AppNav, id: String, studentId: String) {
    nav.api().request("DELETE", "api/classes/$id/students/$studentId")
}

/** POST api/classes/{id}/boards {boardId}: one of the teacher's boards becomes a board of the class. */
suspend fun addClassBoard(nav: AppNav, id: String, boardId: String) {
    nav.api().request("POST", "api/classes/$id/boards", JsonObject(mapOf("boardId" to JsonPrimitive(boardId))))
}

/** DELETE api/classes/{id}/boards/{boardId}: the board stays the teacher's, the class loses it. */
suspend fun removeClassBoard(nav: AppNav, id: String, boardId: String) {
    nav.api().request("DELETE", "api/classes/$id/boards/$boardId")
}

/** POST api/homework/{id}/handout: students who joined after the assignment get their copy too. */
suspend fun handOutHomework(nav: AppNav, id: String) {
    nav.api().request("POST", "api/homework/$id/handout")
}

/**
 * "Выдать %@ новым ученикам" (TaskDetailsBlock kind 2's button, LessonActionLambda): hands the
 * assignment out unless a hand-out is running, then the count drops to 0 and the assignment is
 * reloaded into homework; a failure's text goes to error.
 */
fun launchHandout(nav: AppNav, scope: CoroutineScope, error: MutableState<String?>, homework: MutableState<Any?>, count: MutableState<Int>, busy: MutableState<Boolean>, id: String) {
    if (busy.value) return
    busy.value = true
    scope.classAction(error, { count.value = 0; fetchHomework(nav, id, homework) }) {
        try { handOutHomework(nav, id) } finally { busy.value = false }
    }
}

