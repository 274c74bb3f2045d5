/*
 * Stand-in for the app's backend (not the real server): one incoming HTTP request as the handlers
 * see it (method, path segments, query, body, bearer token), the Handler interface every concern
 * implements, ApiError for failures and Reply for building JSON answers. Errors reach the client as
 * the HTTP status plus {"error": "<message>"}, which is what ApiClient reads.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** One concern of the server; answers the calls it knows and returns null for the rest. */
fun interface Handler {
    fun handle(call: Call): MockResponse?
}

/** A failure with the HTTP status and the (Russian) message the client shows. */
class ApiError(val status: Int, override val message: String) : RuntimeException(message)

class Call(
    val method: String,
    val path: List<String>,
    private val url: HttpUrl,
    val body: ByteArray,
    val contentType: String?,
    val token: String?,
    val baseUrl: String,
) {
    fun query(name: String): String? = url.queryParameter(name)

    /**
     * Matches the method and a path pattern such as "api/boards/<star>/comments", where each star
     * stands for one segment; returns the starred segments in order, or null when it doesn't match.
     */
    fun match(m: String, pattern: String): List<String>? {
        val parts = pattern.split('/')
        if (method != m || path.size != parts.size) return null
        val params = ArrayList<String>()
        for (i in parts.indices) {
            if (parts[i] == "*") params.add(path[i]) else if (parts[i] != path[i]) return null
        }
        return params
    }

    /** The JSON body; an empty body counts as {}, anything but an object is a 400. */
    val json: JsonObject by lazy {
        if (body.isEmpty()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(body.decodeToString()) }.getOrNull() as? JsonObject
            ?: throw ApiError(400, "Неверный формат запроса")
    }

    fun has(key: String) = json.containsKey(key)

    fun string(key: String): String? = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    fun trimmed(key: String): String = string(key)?.trim() ?: ""

    fun bool(key: String): Boolean? = (json[key] as? JsonPrimitive)?.booleanOrNull

    companion object {
        fun from(request: RecordedRequest, baseUrl: String): Call {
            val url = request.requestUrl!!
            val auth = request.getHeader("Authorization")
            val token = if (auth != null && auth.startsWith("Bearer ", ignoreCase = true)) auth.substring(7).trim() else null
            return Call(
                method = request.method ?: "GET",
                path = url.pathSegments.filter { it.isNotEmpty() },
                url = url,
                body = request.body.readByteArray(),
                contentType = request.getHeader("Content-Type"),
                token = token,
                baseUrl = baseUrl,
            )
        }
    }
}

object Reply {
    fun json(body: JsonObject, status: Int = 200): MockResponse =
        MockResponse()
            .setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body.toString())

    fun ok() = json(buildJsonObject { put("ok", true) })

    fun error(status: Int, message: String) = json(buildJsonObject { put("error", message) }, status)
}
