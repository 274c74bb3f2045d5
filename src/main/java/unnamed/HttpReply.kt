/*
 * The answer to one API request: whether the status was 2xx, the status, and the JSON body (null
 * when the body is empty or not JSON).
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class HttpReply(@JvmField val ok: Boolean, @JvmField val status: Int, @JvmField val body: JsonElement?)
