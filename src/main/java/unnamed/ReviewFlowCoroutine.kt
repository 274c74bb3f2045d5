/*
 * Suspend helpers for a whiteboard screen that run its async actions and report results through
 * Compose MutableState holders: AI actions on a board, posting a homework review and then
 * reloading homework, and creating a board from an edit form. Each catches exceptions into an
 * error state and resets its busy flag in finally, so the UI never stays stuck loading. Two
 * mutation runners run a block under a lock while recording the current job; one waits its turn
 * and the other cancels the running job first. The last helper turns observer change signals into
 * a flow of animator duration scale values.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException as tv
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.HintEntry as Response
import unnamed.JsonUtils.asString
import unnamed.translate as localized

// Only the image check stores its response; the other modes update the board themselves.
private suspend fun runAiAction(
    mode: String,
    board: WhiteboardState,
    imageUrl: String,
    result: androidx.compose.runtime.MutableState<Response?>,
    error: androidx.compose.runtime.MutableState<String?>,
    loading: androidx.compose.runtime.MutableState<Boolean?>,
) {
    // Any exception, including one from the board-updating modes, becomes an error message, and
    // loading is reset to null rather than false in every case.
    try {
        // Any mode other than hw, mindmap or summary falls to the else branch and runs the image
        // check.
        when (mode) {
            "hw" -> BoardRenderUtils.recognizeHandwriting(board)
            "mindmap" -> BoardRenderUtils.generateStickyNotes(board, mapStyle = true)
            "summary" -> BoardRenderUtils.generateStickyNotes(board, mapStyle = false)
            else -> result.value = BoardRenderUtils.checkImageAsync(board, imageUrl)
        }
    } catch (e: Exception) {
        error.value = e.message ?: localized("ИИ не смог ответить — попробуйте ещё раз")
    } finally { loading.value = null }
}

private suspend fun submitReview(
    app: AppNav,
    assignment: JsonElement,
    grade: String,
    feedback: String,
    classId: String,
    homeworkState: androidx.compose.runtime.MutableState<Any?>,
    errorState: androidx.compose.runtime.MutableState<String?>,
) {
    try {
        // Both ids come from the assignment JSON: assignmentId a1 and studentId s2 give
        // api/homework/a1/copies/s2/review.
        val path = "api/homework/${asString(JsonUtils.field(assignment, "assignmentId"))}/copies/${asString(JsonUtils.field(assignment, "studentId"))}/review"
        app.apiClient().requestWithHeaders("POST", path, JsonObject(mapOf("grade" to JsonPrimitive(grade), "feedback" to JsonPrimitive(feedback))))
        // Homework is fetched again only after the POST returns without throwing, so the reloaded
        // list includes the new grade.
        fetchBoardHomework(app, classId, homeworkState)
    } catch (e: Exception) { errorState.value = e.message }
}

private suspend fun saveEdit(
    app: AppNav,
    editSaving: androidx.compose.runtime.MutableState<Boolean>,
    editError: androidx.compose.runtime.MutableState<String?>,
    addPage: androidx.compose.runtime.MutableState<Boolean>,
    newTitle: androidx.compose.runtime.MutableState<String>,
    pinnedTemplateId: androidx.compose.runtime.MutableState<String>,
    newSubject: androidx.compose.runtime.MutableState<String>,
) {
    // The saving flag is set and the old error is cleared before the call, and finally resets the
    // flag even when creation fails.
    editSaving.value = true
    editError.value = null
    try {
        // Title and subject are trimmed, and the template id is passed unchanged.
        if (addPage.value) {
            app.createBoardWithTemplate(newTitle.value.trim(), pinnedTemplateId.value, newSubject.value.trim())
        } else {
            app.createBoard(newTitle.value.trim(), pinnedTemplateId.value)
        }
    } catch (e: Exception) {
        editError.value = e.message ?: localized("Ошибка сети")
    } finally { editSaving.value = false }
}

// Runs the block exclusively with default priority, holding the mutex while it runs.
private suspend fun <R> runMutation(mutex: ep1, block: suspend () -> R): R = coroutineScope {
    // The non-null assertion relies on coroutineScope always giving its block a Job.
    val mutator = bp1(MutatePriority.Default, coroutineContext[Job]!!)
    mutex.a(mutator)
    mutex.b.withLock {
        try {
            block()
        } finally {
            // compareAndSet clears the slot only if it still holds this mutator, so a newer one
            // that replaced it stays in place.
            mutex.a.compareAndSet(mutator, null)
        }
    }
}

// Replaces the running mutation, cancelling it, then runs the block under the mutex.
private suspend fun <R> runInterruptingMutation(mutex: fp1, block: suspend () -> R): R = coroutineScope {
    val mutator = cp1(coroutineContext[Job]!!)
    val current = mutex.a
    // The loop retries because another caller may change the slot between get and compareAndSet.
    while (true) {
        val previous = current.get()
        if (previous != null) {
            val priority = MutatePriority.Default
            if (priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        if (current.compareAndSet(previous, mutator)) {
            // Only the replaced job is cancelled, and only after the swap succeeds, so the new
            // mutator is already recorded.
            previous?.a?.cancel(tv("Mutation interrupted"))
            break
        }
    }
    // The lock is taken after the cancel, so this block waits until the cancelled job releases it.
    mutex.b.withLock {
        try {
            block()
        } finally {
            current.compareAndSet(mutator, null)
        }
    }
}

// Emits the system animator duration scale each time the observer signals a change.
private suspend fun FlowCollector<Float>.emitAnimationScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<*>,
    context: Context,
) {
    // The observer is registered before the loop starts reading, and unregistering in finally also
    // runs when collection is cancelled.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in changes) {
            // Each signal triggers a fresh read of the setting, which defaults to 1.0 when it is
            // absent; the channel item itself is not used.
            val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

/**
 * One of the actions above launched in a scope (xa0.r(scope, null, block, 3)): runAiAction
 * (BoardUi.startAiRequest), saveEdit (PasswordChangeHandler kind 2) or submitReview
 * (RichTextEditorContent case 2). Each constructor takes its action's arguments in order and the
 * completion the compiled lambda carried, which is not used.
 */
@Suppress("UNCHECKED_CAST")
class ReviewFlowCoroutine private constructor(private val action: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    constructor(mode: String, board: WhiteboardState, imageUrl: String, result: MutableState, error: MutableState, loading: MutableState, completion: Continuation<*>?) :
        this({ runAiAction(mode, board, imageUrl, result as androidx.compose.runtime.MutableState<Response?>, error as androidx.compose.runtime.MutableState<String?>, loading as androidx.compose.runtime.MutableState<Boolean?>) })

    constructor(app: AppNav, assignment: JsonElement, grade: String, feedback: String, classId: String, homeworkState: MutableState, errorState: MutableState, completion: Continuation<*>?) :
        this({ submitReview(app, assignment, grade, feedback, classId, homeworkState, errorState as androidx.compose.runtime.MutableState<String?>) })

    constructor(app: AppNav, editSaving: MutableState, editError: MutableState, addPage: MutableState, newTitle: MutableState, pinnedTemplateId: MutableState, newSubject: MutableState, completion: Continuation<*>?) :
        this({
            saveEdit(app, editSaving as androidx.compose.runtime.MutableState<Boolean>, editError as androidx.compose.runtime.MutableState<String?>, addPage as androidx.compose.runtime.MutableState<Boolean>,
                newTitle as androidx.compose.runtime.MutableState<String>, pinnedTemplateId as androidx.compose.runtime.MutableState<String>, newSubject as androidx.compose.runtime.MutableState<String>)
        })

    override suspend fun invoke(p1: CoroutineScope) = action()
}
