/*
 * Changes the password on the server (kind 3, the password dialog's "Сменить" once both new
 * fields agree): POST api/auth/password {currentPassword, newPassword}; an account made with Google
 * may send an empty current password. On success done becomes true (the button then reads "OK"
 * and closes the dialog) and the fields are emptied; a refusal's text goes to error. It is run
 * as a coroutine block: launch(scope, null, FullAccountModifier(...), 3).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FullAccountModifier(
    @JvmField val session: AppNav,
    @JvmField val current: MutableState<Any?>,
    @JvmField val newPassword: MutableState<Any?>,
    @JvmField val done: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    private suspend fun change() {
        error.value = null
        try {
            session.api().request("POST", "api/auth/password", JsonObject(mapOf(
                "currentPassword" to JsonPrimitive(current.value as String),
                "newPassword" to JsonPrimitive(newPassword.value as String),
            )))
            current.value = ""
            newPassword.value = ""
            done.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            error.value = e.message
        } catch (e: Exception) {
            error.value = Res.c("Нет связи с сервером")
        }
    }

    /** Runs as the coroutine's block (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::change).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
