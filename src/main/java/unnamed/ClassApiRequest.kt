/*
 * Runs one of three POST requests chosen by caseIndex, then reloads data into resultLiveData.
 * Every action has two phases, request then reload. A failed request stores its exception message
 * in errorLiveData and returns early, so the reload never runs after a failed request. A failed
 * reload reports its message the same way.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject

internal class ClassApiRequest(
    private val caseIndex: Byte,
    private val appNav: AppNav,
    private val input: String,
    private val resultLiveData: MutableState<Any?>,
    private val errorLiveData: MutableState<String?>,
) {

    /**
     * 0 joins, 1 creates, 2 submits, and any other byte value, including 3 or a negative one,
     * submits with undo set to true.
     */
    suspend operator fun invoke() {
        when (caseIndex.toInt()) {
            0 -> joinClass()
            1 -> createClass()
            2 -> submitUndo(undo = false)
            else -> submitUndo(undo = true)
        }
    }

    private suspend fun joinClass() {
        try {
            // The code is uppercased before sending, so input "ab12" is sent as "AB12".
            appNav.newApiClient()
                .request(
                    "POST", "api/classes/join", JsonObject(mapOf(
                        "code" to JsonPrimitive(input.uppercase())
                    ))
                )
        } catch (e: Exception) {
            errorLiveData.value = e.message
            return
        }
        try {
            fetchClasses(appNav, resultLiveData, errorLiveData)
        } catch (e: Exception) {
            errorLiveData.value = e.message
        }
    }

    private suspend fun createClass() {
        try {
            // An empty input falls back to a default name from ResourceStrings. A non-empty input
            // is sent exactly as typed, with no trimming.
            appNav.newApiClient()
                .request(
                    "POST", "api/classes", JsonObject(mapOf(
                        "name" to JsonPrimitive(
                            input.ifEmpty { ResourceStrings.getString("Новый класс") }
                        )
                    ))
                )
        } catch (e: Exception) {
            errorLiveData.value = e.message
            return
        }
        try {
            fetchClasses(appNav, resultLiveData, errorLiveData)
        } catch (e: Exception) {
            errorLiveData.value = e.message
        }
    }

    private suspend fun submitUndo(undo: Boolean) {
        try {
            // Here input is placed into the URL path as the board segment rather than sent in the
            // body.
            appNav.newApiClient()
                .request(
                    "POST", "api/boards/$input/homework/submit",
                    JsonObject(mapOf("undo" to JsonPrimitive(undo)))
                )
        } catch (e: Exception) {
            errorLiveData.value = e.message
            return
        }
        try {
            // errorLiveData is not passed to fetchBoardHomework, so its failures reach
            // errorLiveData only through this catch.
            fetchBoardHomework(appNav, input, resultLiveData)
        } catch (e: Exception) {
            errorLiveData.value = e.message
        }
    }
}
