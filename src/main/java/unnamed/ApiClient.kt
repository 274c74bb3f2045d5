/*
 * Wraps the server's JSON HTTP API behind suspend functions that each build a request body, send
 * it and turn the reply into app models or raw JSON. Every call goes through the companion's
 * request helper, which moves the network work to the IO dispatcher and turns a failed response
 * into ApiException carrying the HTTP status. Uploads skip that helper and go through
 * callMultipart instead. All instances share one OkHttpClient, and each instance adds its own base
 * URL and optional auth token.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

class ApiClient(private val baseUrl: String, private val authToken: String?) {

    companion object {
        /**
         * One client shared by every ApiClient, so all instances use the same connection pool and
         * timeouts; a ping interval of zero turns off OkHttp's keep-alive pings.
         */
        @JvmField internal val clientConfig = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .pingInterval(0, TimeUnit.SECONDS)
            .build()

        private val jsonMediaType = "application/json".toMediaType()
        private val jsonFormat by lazy { Json { ignoreUnknownKeys = true } }

        /**
         * Missing id, email or name become empty strings, while a missing avatar_url stays null.
         */
        private fun parseUser(u: JsonElement?) = User(
            id = getValue(u, "id").tryAsString() ?: "",
            email = getValue(u, "email").tryAsString() ?: "",
            name = getValue(u, "name").tryAsString() ?: "",
            avatarUrl = getValue(u, "avatar_url").tryAsString(),
        )

        /**
         * Maps each element of the array under key to a Board, and returns an empty list when that
         * array can't be read; a board with no title gets the translated default title instead.
         */
        private fun parseBoardList(h: JsonElement, key: String) = asArray(getValue(h, key))?.map { b ->
            Board(
                id = getValue(b, "id").tryAsString() ?: "",
                title = getValue(b, "title").tryAsString() ?: translate("Доска"),
                ownerId = getValue(b, "owner_id").tryAsString() ?: "",
                updatedAt = getValue(b, "updated_at").tryAsString(),
                ownerName = getValue(b, "owner_name").tryAsString(),
                className = getValue(b, "class_name").tryAsString(),
                folderId = getValue(b, "folder_id").tryAsString(),
            )
        } ?: emptyList()

        /**
         * Wraps the network round trip in withContext(Dispatchers.IO) so callers can run on the
         * main dispatcher.
         */
        private suspend fun request(
            client: ApiClient,
            m: String,
            p: String,
            b: JsonObject? = null,
            h: Map<String, Any> = emptyMap(),
        ): JsonElement = withContext(Dispatchers.IO) {
            val resp = call(client.baseUrl, m, p, b, client.authToken, clientConfig, h)
            if (!resp.ok) {
                val err = asObject(resp.body)
                // Prefers the server's "error" text; without one, a 404 reply gives a message
                // built from the status 404.
                val msg = getValue(err, "error").tryAsString() ?: "Ошибка ${resp.status}"
                // The status kept in the exception lets callers such as getBoard treat some codes
                // differently.
                throw ApiException(resp.status, msg)
            }
            asObject(resp.body)
        }
    }

    /** Any call of the API by method and path, with an optional JSON body: the reply's JSON object. */
    suspend fun request(m: String, p: String, b: JsonObject? = null): JsonElement = request(this, m, p, b)

    /** The same request under the name BoardCommentStore calls it by. */
    suspend fun requestWithHeaders(m: String, p: String, b: JsonObject? = null): JsonElement = request(this, m, p, b)

    /**
     * Any failure, including an HTTP error, yields null, so ICE config is optional for callers.
     */
    suspend fun getIceServers(): JsonElement? = runCatching {
        request(this, "GET", "api/rtc/ice")
    }.getOrNull()

    suspend fun register(email: String, pw: String, n: String): Pair<User, String> {
        val b = JsonObject(mapOf(
            "email" to JsonPrimitive(email),
            "password" to JsonPrimitive(pw),
            "name" to JsonPrimitive(n),
        ))
        val h = request(this, "POST", "api/auth/register", b)
        // The token falls back to an empty string if the reply has none, so callers should check
        // it before storing it.
        return parseUser(getValue(h, "user")) to (getValue(h, "token").tryAsString() ?: "")
    }

    suspend fun unregisterDevice(token: String) {
        val b = JsonObject(mapOf("token" to JsonPrimitive(token)))
        request(this, "DELETE", "api/push/devices", b)
    }

    suspend fun login(email: String, pw: String): Pair<User, String> {
        // rememberMe is always sent as true.
        val b = JsonObject(mapOf(
            "email" to JsonPrimitive(email),
            "password" to JsonPrimitive(pw),
            "rememberMe" to JsonPrimitive(true),
        ))
        val h = request(this, "POST", "api/auth/login", b)
        return parseUser(getValue(h, "user")) to (getValue(h, "token").tryAsString() ?: "")
    }

    suspend fun registerDevice(token: String, locale: String) {
        // The platform is fixed to "android" because this client only registers the device it runs
        // on.
        val b = JsonObject(mapOf(
            "token" to JsonPrimitive(token),
            "platform" to JsonPrimitive("android"),
            "locale" to JsonPrimitive(locale),
        ))
        request(this, "POST", "api/push/devices", b)
    }

    suspend fun getCurrentUser(): User {
        val h = request(this, "GET", "api/auth/me")
        return parseUser(getValue(h, "user"))
    }

    suspend fun updateProfile(name: String): User {
        val h = request(this, "PATCH", "api/auth/me", JsonObject(mapOf("name" to JsonPrimitive(name))))
        return parseUser(getValue(h, "user"))
    }

    suspend fun logout() {
        request(this, "DELETE", "api/auth/me")
    }

    suspend fun getBoards(): BoardsResponse {
        val h = request(this, "GET", "api/boards")
        // Each list is read from its own key; a missing key gives an empty list and does not fail
        // the call.
        return BoardsResponse(
            parseBoardList(h, "boards"),
            parseBoardList(h, "subscribed"),
            parseBoardList(h, "classBoards"),
        )
    }

    suspend fun convertClipboard(html: String): List<JsonElement> {
        val payload = mapOf(
            "html" to JsonPrimitive(html),
            "lang" to JsonPrimitive(if (Preferences.instance.language() == "ru") "ru" else "en"),
        )
        return request(this, "POST", "api/clipboard/convert", JsonObject(payload)).let { h ->
            asArray(getValue(h, "objects")) ?: emptyList()
        }
    }

    suspend fun uploadAvatar(data: ByteArray?): String {
        // Goes through callMultipart rather than request, with a fixed file name and JPEG type; a
        // missing "url" in the reply gives an empty string.
        val h = withContext(Dispatchers.IO) {
            callMultipart(baseUrl, "api/upload/avatar", "avatar.jpg", data, "image/jpeg", authToken, clientConfig)
        }
        return getValue(h, "url").tryAsString() ?: ""
    }

    // Access denial (403) is rethrown; any other failure yields null.
    suspend fun getBoard(id: String) = try {
        val h = request(this, "GET", "api/boards/$id")
        val b = getValue(h, "board")
        // Yields a pair of title and owner id, where either part may be null.
        getValue(b, "title").tryAsString() to getValue(b, "owner_id").tryAsString()
    } catch (e: ApiException) {
        if (e.status == 403) throw e
        null
    } catch (e: Exception) {
        // Cancellation is rethrown so that coroutine cancellation still propagates and is not
        // turned into a null result.
        if (e is CancellationException) throw e
        null
    }

    suspend fun deleteBoard(id: String) {
        request(this, "DELETE", "api/boards/$id")
    }

    /** The objects on the board id (fabric JSON), for copying them to another board. */
    suspend fun getBoardObjects(id: String): List<JsonElement> =
        asArray(getValue(request(this, "GET", "api/boards/$id/objects"), "objects")) ?: emptyList()

    /** Removes the file id uploaded to the board boardId. */
    suspend fun deleteFile(boardId: String, id: String) {
        request(this, "DELETE", "api/boards/$boardId/files/$id")
    }

    suspend fun renameBoard(id: String, title: String) {
        request(this, "PATCH", "api/boards/$id", JsonObject(mapOf("title" to JsonPrimitive(title))))
    }

    suspend fun subscribeBoard(id: String) {
        request(this, "POST", "api/boards/$id/subscribe")
    }

    suspend fun unsubscribeBoard(id: String) {
        request(this, "DELETE", "api/boards/$id/subscribe")
    }

    suspend fun reportBoard(id: String, reason: String) {
        request(this, "POST", "api/boards/$id/report", JsonObject(mapOf("reason" to JsonPrimitive(reason))))
    }

    suspend fun banUser(id: String, userId: String) {
        request(this, "POST", "api/boards/$id/bans", JsonObject(mapOf("userId" to JsonPrimitive(userId))))
    }

    /** Clears the board for everyone (the board's "Очистить"); the server saves a version first. */
    suspend fun clearBoard(id: String) {
        request(this, "POST", "api/boards/$id/clear")
    }

    suspend fun uploadFile(data: ByteArray?, filename: String, contentType: String): Pair<String, String> {
        val h = withContext(Dispatchers.IO) {
            callMultipart(baseUrl, "api/upload", filename, data, contentType, authToken, clientConfig)
        }
        // The server's stored name is used when given, otherwise the name that was sent.
        return getValue(h, "url").tryAsString()!! to (getValue(h, "name").tryAsString() ?: filename)
    }

    /**
     * Returns JsonNull when the reply has no "prefs" member.
     */
    suspend fun getPushPrefs() = getValue(request(this, "GET", "api/push/prefs"), "prefs") ?: JsonNull

    suspend fun forgotPassword(email: String) {
        request(this, "POST", "api/auth/forgot-password", JsonObject(mapOf("email" to JsonPrimitive(email))))
    }

    suspend fun getAiStatus(): Boolean = try {
        val h = request(this, "GET", "api/ai/status")
        // Only a boolean true counts as enabled, and a missing field counts as disabled.
        getValue(h, "enabled").tryAsBoolean() == true
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        false
    }

    /**
     * The action string goes straight into the path, so "summarize" posts to api/ai/summarize.
     */
    suspend fun postAiAction(action: String, body: JsonObject) = request(this, "POST", "api/ai/$action", body)

    suspend fun exchangeAuthCode(code: String, verifier: String): Pair<User, String> {
        val b = JsonObject(mapOf(
            "code" to JsonPrimitive(code),
            "code_verifier" to JsonPrimitive(verifier),
        ))
        // Sends the code together with its verifier and gets back the same user and token pair as
        // login.
        val h = request(this, "POST", "api/auth/app/exchange", b)
        return parseUser(getValue(h, "user")) to (getValue(h, "token").tryAsString() ?: "")
    }

    suspend fun getBoardImageMaxBytes(): Int = runCatching {
        val h = request(this, "GET", "api/config")
        // The limit is read as a double and cut to an Int, so 1048576.0 gives 1048576; a missing
        // field or any failure falls back to the default below.
        getValue(h, "boardImageMaxBytes").tryAsDouble()?.toInt()
    }.getOrNull() ?: 5242880
}
