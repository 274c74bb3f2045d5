/*
 * A board video's player page's way back (a JavaScript interface named "VideoBridge", VideoPlayer.kt):
 * ready() once the embedded player takes commands (readyState, so that the video's queued command
 * is carried out); state(state, t) when this user plays, pauses or seeks in it ("play", "pause",
 * "seek" at t seconds): the others are told (youtube:control {objectId, state, t, at}, as
 * LessonComposeUtils reads it) and the video's data gets playing, t and updatedAt
 * (mergeObjectData, sent as object:update), so that a later joiner resumes it (resumeVideos).
 * Both run on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class VideoBridge(private val board: WhiteboardState, private val objectId: String, private val readyState: MutableState<Boolean>) {
    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun ready() {
        main.post { readyState.value = true }
    }

    @JavascriptInterface
    fun state(state: String, t: Double) {
        main.post {
            val now = System.currentTimeMillis().toDouble()
            board.sendEvent(JsonObject(mapOf(
                "objectId" to JsonPrimitive(objectId), "state" to JsonPrimitive(state), "t" to JsonPrimitive(t), "at" to JsonPrimitive(now),
            )), "youtube:control")
            val data = linkedMapOf<String, JsonElement>("t" to JsonPrimitive(t), "updatedAt" to JsonPrimitive(now))
            if (state != "seek") data["playing"] = JsonPrimitive(state == "play")
            board.mergeObjectData(objectId, data, true)
        }
    }
}
