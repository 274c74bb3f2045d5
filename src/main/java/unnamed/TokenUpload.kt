/*
 * Sends the device's push token to the server (kind 11, started by PushService.d on a new token):
 * the token is kept as NotificationPermission.cachedToken, and with a signed-in session it is
 * registered at api/push/devices with the app's language, then recorded as sentToken.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TokenUpload(private val token: String, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NotificationPermission.cachedToken = token
        val session = NotificationPermission.session ?: return
        if (session.token.value == null) return
        session.api().registerDevice(token, Preferences.instance.language())
        NotificationPermission.sentToken = token
    }
}
