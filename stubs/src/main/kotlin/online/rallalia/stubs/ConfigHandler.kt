/*
 * Stand-in for the app's backend (not the real server): settings the app asks for. GET api/config
 * answers {boardImageMaxBytes} (the upload limit), GET api/rtc/ice answers {iceServers} for calls:
 * an empty list, since on 127.0.0.1 peers reach each other by their local candidates without STUN
 * or TURN.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class ConfigHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("GET", "api/config")?.let {
            return Reply.json(buildJsonObject { put("boardImageMaxBytes", MAX_UPLOAD_BYTES) })
        }
        call.match("GET", "api/rtc/ice")?.let {
            store.requireUser(call)
            return Reply.json(buildJsonObject { put("iceServers", JsonArray(emptyList())) })
        }
        return null
    }

    companion object {
        const val MAX_UPLOAD_BYTES = 5 * 1024 * 1024
    }
}
