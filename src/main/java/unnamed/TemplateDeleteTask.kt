/*
 * Three suspending helpers each run two steps in order and stop after a failed first step. One
 * deletes a template on the server, then fixes the selection and reloads. One runs a given action,
 * then reloads the shown states. One folds data through a list of migrations. The first two report
 * any exception's message through errorState instead of throwing.
 */
package unnamed

import androidx.compose.runtime.MutableState

// Deletes a template, clears the selection if it pointed at the deleted template and reloads the template list.
// Any failure puts its message into errorState.
class TemplateDeleteTask(
    private val client: AppNav,
    private val templateId: String,                   // ID of template to delete
    private val selectedId: MutableState<String>,     // ID of the currently selected template
    private val context: String,                      // passed on to the template reload
    private val templatesState: MutableState<Any?>,   // filled by the template reload
    private val errorState: MutableState<String?>     // receives the error message
) {
    suspend fun execute() {
        // Phase 1: Call API and delete template
        try {
            val apiClient = client.apiClient()
            val url = "api/templates/$templateId"
            apiClient.request("DELETE", url)
        } catch (e: Exception) {
            errorState.value = e.message
            // Returning here leaves the selection and the template list untouched when the server
            // delete failed.
            return
        }

        // Phase 2: Clear the selection if it was the deleted template and reload the templates list
        try {
            // Only an exact match is cleared: with "t1" selected, deleting "t1" gives an empty
            // selection, while deleting "t2" keeps "t1".
            if (selectedId.value == templateId) {
                selectedId.value = ""
            }
            CommentParser.loadTemplates(client, context, templatesState)
        } catch (e: Exception) {
            errorState.value = e.message
        }
    }
}

// Runs an action and then reloads the given states; any failure puts its message into errorState.
class AssignmentStateMachine(
    private val action: suspend () -> Unit,
    private val client: AppNav,
    private val logsState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val uiState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) {
    suspend fun runAction() {
        try {
            action()
        } catch (e: Exception) {
            errorState.value = e.message
            // A failed action skips the reload, so errorState keeps the action's message.
            return
        }

        try {
            CommentParser.reloadStates(client, logsState, errorState, uiState, resultState)
        } catch (e: Exception) {
            errorState.value = e.message
        }
    }
}

// Applies every migration that accepts the current data, in order, and returns the migrated data.
// A cleanup task is recorded for each migration that ran.
class PreferenceSaver(
    private val migrations: List<ql2>,
    private val cleanUps: ArrayList<Any>
) {
    suspend fun save(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            // A migration that rejects the data leaves it unchanged and records no cleanup.
            if (migration.a(data)) {
                cleanUps.add(v90(migration, null, 0.toByte()))
                // Each result becomes the input checked by the next migration, so the order of the
                // list matters.
                data = migration.b.c(ul2(migration.e.value, migration.f), data)
            }
        }
        return data
    }
}
