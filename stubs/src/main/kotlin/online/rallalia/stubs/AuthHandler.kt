/*
 * Stand-in for the app's backend (not the real server): accounts and sign-in. E-mail login and
 * registration hand out a bearer token; api/auth/me reads, renames or deletes the signed-in
 * account. Google sign-in is played by the stub itself: GET api/auth/google?app=1&code_challenge=..
 * signs in a stub Google user (optionally the e-mail given as login_hint) and redirects to
 * rallalia://auth?code=..; POST api/auth/app/exchange trades that code for a token once the
 * code_verifier hashes (SHA-256, URL-safe base64 without padding) to the challenge.
 * POST api/auth/password {currentPassword, newPassword} changes the password. That endpoint is not
 * in the app's sample (its ApiClient has no call for it); the app's settings send it so, and an
 * account made with Google (no password yet) may leave currentPassword empty.
 */
package online.rallalia.stubs

import java.security.MessageDigest
import java.util.Base64
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class AuthHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("POST", "api/auth/login")?.let { return login(call) }
        call.match("POST", "api/auth/register")?.let { return register(call) }
        call.match("POST", "api/auth/forgot-password")?.let { return forgotPassword(call) }
        call.match("GET", "api/auth/google")?.let { return google(call) }
        call.match("POST", "api/auth/app/exchange")?.let { return exchange(call) }
        call.match("GET", "api/auth/me")?.let {
            return Reply.json(buildJsonObject { put("user", Store.userJson(store.requireUser(call))) })
        }
        call.match("PATCH", "api/auth/me")?.let { return rename(call) }
        call.match("POST", "api/auth/password")?.let { return changePassword(call) }
        call.match("DELETE", "api/auth/me")?.let {
            store.deleteUser(store.requireUser(call))
            return Reply.ok()
        }
        return null
    }

    private fun signedIn(user: User, status: Int = 200) = Reply.json(buildJsonObject {
        put("user", Store.userJson(user))
        put("token", store.newSession(user))
    }, status)

    private fun login(call: Call): MockResponse {
        val email = call.trimmed("email")
        val password = call.string("password") ?: ""
        if (email.isEmpty() || password.isEmpty()) throw ApiError(400, "Введите e-mail и пароль")
        val user = store.userByEmail(email)
        if (user == null || !store.checkPassword(user, password)) throw ApiError(401, "Неверный e-mail или пароль")
        return signedIn(user)
    }

    private fun register(call: Call): MockResponse {
        val email = call.trimmed("email")
        val password = call.string("password") ?: ""
        val name = call.trimmed("name")
        if (email.isEmpty() || password.isEmpty() || name.isEmpty()) throw ApiError(400, "Заполните e-mail, пароль и имя")
        if (!email.contains('@')) throw ApiError(400, "Неверный e-mail")
        if (password.length < 6) throw ApiError(400, "Пароль не короче 6 символов")
        if (store.userByEmail(email) != null) throw ApiError(409, "Этот e-mail уже зарегистрирован")
        return signedIn(store.addUser(email, name, password), 201)
    }

    private fun forgotPassword(call: Call): MockResponse {
        val email = call.trimmed("email")
        if (email.isEmpty()) throw ApiError(400, "Введите e-mail")
        // The answer is the same whether or not the address is known, so it reveals no accounts.
        if (store.userByEmail(email) != null) store.passwordResets.add(email.lowercase())
        return Reply.ok()
    }

    private fun rename(call: Call): MockResponse {
        val user = store.requireUser(call)
        val name = call.trimmed("name")
        if (name.isEmpty()) throw ApiError(400, "Имя не может быть пустым")
        user.name = name
        return Reply.json(buildJsonObject { put("user", Store.userJson(user)) })
    }

    private fun changePassword(call: Call): MockResponse {
        val user = store.requireUser(call)
        val current = call.string("currentPassword") ?: ""
        val fresh = call.string("newPassword") ?: ""
        if (fresh.length < 6) throw ApiError(400, "Пароль не короче 6 символов")
        if (user.passwordHash != null && !store.checkPassword(user, current)) throw ApiError(400, "Неверный текущий пароль")
        store.setPassword(user, fresh)
        return Reply.ok()
    }

    private fun google(call: Call): MockResponse {
        if (call.query("app") != "1") throw ApiError(400, "Вход через Google здесь только для приложения")
        val challenge = call.query("code_challenge")?.takeIf { it.isNotBlank() }
            ?: throw ApiError(400, "Нет code_challenge")
        val email = call.query("login_hint")?.trim()?.takeIf { it.contains('@') } ?: "google.user@example.com"
        // An existing account with the same e-mail is signed in; otherwise a password-less one is made.
        val user = store.userByEmail(email) ?: store.addUser(email, email.substringBefore('@'), null)
        val code = Store.randomToken()
        store.authCodes[code] = AuthCode(code, challenge, user.id, System.currentTimeMillis())
        return MockResponse().setResponseCode(302).setHeader("Location", "rallalia://auth?code=$code")
    }

    private fun exchange(call: Call): MockResponse {
        val code = call.trimmed("code")
        val verifier = call.trimmed("code_verifier")
        if (code.isEmpty() || verifier.isEmpty()) throw ApiError(400, "Нет кода входа")
        // A code works once and for ten minutes.
        val issued = store.authCodes.remove(code)
        if (issued == null || System.currentTimeMillis() - issued.issuedAt > 10 * 60 * 1000) {
            throw ApiError(400, "Код входа устарел — войдите ещё раз")
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
        if (Base64.getUrlEncoder().withoutPadding().encodeToString(digest) != issued.challenge) {
            throw ApiError(400, "Код входа не подходит")
        }
        val user = store.users[issued.userId] ?: throw ApiError(400, "Код входа устарел — войдите ещё раз")
        return signedIn(user)
    }
}
