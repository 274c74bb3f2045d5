/*
 * What the session does with the server: sign in, register, ask for a password reset, restore the
 * saved session at start and sign out. Each runs in NotificationPermission.scope, shows progress
 * in session.loading and a failure's text (the server's "error", or a connection message) in
 * session.error. A successful sign-in saves the token under "token:<server address>".
 */
@file:JvmName("SessionActions")

package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun AppNav.tokenKey() = "token:" + ServerAddress.baseUrl()

/** Stores the user and the token (an empty token signs nobody in). */
fun saveSession(session: AppNav, user: User, token: String?) {
    if (token.isNullOrEmpty()) return
    session.prefs.edit().putString(session.tokenKey(), token).apply()
    session.account.value = user
    session.token.value = token
    session.error.value = null
}

private fun AppNav.runRequest(block: suspend () -> Unit) {
    error.value = null
    loading.value = true
    NotificationPermission.scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            error.value = e.message
        } catch (e: Exception) {
            error.value = Res.c("Нет связи с сервером")
        } finally {
            loading.value = false
        }
    }
}

fun AppNav.signIn(email: String, password: String) {
    if (email.isBlank() || password.isEmpty()) {
        error.value = Res.c("Введите e-mail и пароль")
        return
    }
    runRequest {
        val (user, token) = api().login(email.trim(), password)
        saveSession(this, user, token)
    }
}

fun AppNav.register(email: String, password: String, name: String) {
    if (email.isBlank() || password.isEmpty() || name.isBlank()) {
        error.value = Res.c("Заполните имя, e-mail и пароль")
        return
    }
    runRequest {
        val (user, token) = api().register(email.trim(), password, name.trim())
        saveSession(this, user, token)
    }
}

/** Asks the server to e-mail a reset link; onSent runs once it accepted the request. */
fun AppNav.forgotPassword(email: String, onSent: () -> Unit) {
    if (email.isBlank()) {
        error.value = Res.c("Введите e-mail")
        return
    }
    runRequest {
        api().forgotPassword(email.trim())
        onSent()
    }
}

/** At start: with a saved token, loads the user; a token the server refuses (401) signs out. */
fun AppNav.restore() {
    if (token.value == null) {
        loading.value = false
        return
    }
    error.value = null
    loading.value = true
    NotificationPermission.scope.launch {
        try {
            account.value = api().getCurrentUser()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            if (e.status == 401) signOut() else error.value = e.message
        } catch (e: Exception) {
            error.value = Res.c("Нет связи с сервером")
        } finally {
            loading.value = false
        }
    }
}

/** Forgets the token and the user on this device. */
fun AppNav.signOut() {
    prefs.edit().remove(tokenKey()).apply()
    token.value = null
    account.value = null
}

/**
 * Creates a board (POST api/boards) titled title, from the template templateId and in the
 * folder folderId (each left out when empty); the new board's id.
 */
suspend fun AppNav.createBoardWithTemplate(title: String, templateId: String, folderId: String): String? {
    val body = LinkedHashMap<String, JsonElement>()
    body["title"] = JsonPrimitive(title)
    if (templateId.isNotEmpty()) body["templateId"] = JsonPrimitive(templateId)
    if (folderId.isNotEmpty()) body["folderId"] = JsonPrimitive(folderId)
    return JsonUtils.stringOrNull(JsonUtils.child(JsonUtils.child(api().request("POST", "api/boards", JsonObject(body)), "board"), "id"))
}

/** A board outside any folder (see createBoardWithTemplate). */
suspend fun AppNav.createBoard(title: String, templateId: String): String? = createBoardWithTemplate(title, templateId, "")
