/*
 * The "Выйти" row (kind 10): signs out. The device's push token is taken off the server first
 * (DELETE api/push/devices, while the session's token still authorizes it; a failure there
 * doesn't stop the sign-out), then the session forgets its token and user (SessionActions.signOut),
 * and onLogout runs.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class RecordRow(
    @JvmField val onLogout: ActionCallback,
    @JvmField val session: AppNav,
    @JvmField val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        val pushToken = NotificationPermission.sentToken
        val api = session.api()
        NotificationPermission.scope.launch {
            if (pushToken != null) {
                try {
                    api.unregisterDevice(pushToken)
                    NotificationPermission.sentToken = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Signed out anyway; the server drops the token when a push to it fails.
                }
            }
        }
        session.signOut()
        onLogout.invoke()
        return Unit
    }
}
