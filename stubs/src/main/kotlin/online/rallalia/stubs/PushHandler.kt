/*
 * Stand-in for the app's backend (not the real server): push registration. POST api/push/devices
 * {token, platform, locale} ties a device token to the signed-in user, DELETE api/push/devices
 * {token} drops it, GET api/push/prefs answers {prefs} with one on/off flag per notification kind
 * (the app's PushType keys "comment" and "call"), all on until changed. PATCH api/push/prefs
 * {kind: on, ...} turns kinds on or off and answers the same {prefs}; that update is not in the
 * app's sample (ApiClient only reads the prefs), the app's settings send it so.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class PushHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("POST", "api/push/devices")?.let {
            val user = store.requireUser(call)
            val token = call.trimmed("token")
            if (token.isEmpty()) throw ApiError(400, "Нет токена устройства")
            // A token moves to whoever registers it last, as when another account signs in on the device.
            store.devices[token] = Device(token, user.id, call.trimmed("platform"), call.trimmed("locale"))
            return Reply.ok()
        }
        call.match("DELETE", "api/push/devices")?.let {
            val user = store.requireUser(call)
            val token = call.trimmed("token")
            if (store.devices[token]?.userId == user.id) store.devices.remove(token)
            return Reply.ok()
        }
        call.match("GET", "api/push/prefs")?.let {
            return prefsReply(prefsOf(store.requireUser(call)))
        }
        call.match("PATCH", "api/push/prefs")?.let {
            val prefs = prefsOf(store.requireUser(call))
            for ((kind, value) in call.json) {
                val on = (value as? JsonPrimitive)?.booleanOrNull ?: throw ApiError(400, "Нужно true или false")
                prefs[kind] = on
            }
            return prefsReply(prefs)
        }
        return null
    }

    private fun prefsOf(user: User) = store.pushPrefs.getOrPut(user.id) { linkedMapOf("comment" to true, "call" to true) }

    private fun prefsReply(prefs: Map<String, Boolean>) = Reply.json(buildJsonObject {
        put("prefs", buildJsonObject { prefs.forEach { (kind, on) -> put(kind, on) } })
    })
}
