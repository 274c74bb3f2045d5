/*
 * The name's "Сохранить" button (kind 8): saves the trimmed name on the server (PATCH api/auth/me)
 * and makes the reply the signed-in user, so the save button goes away. busy is true while it
 * runs (the screen's buttons are disabled); message gets the server's error text, or null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NameSaver(
    @JvmField val scope: CoroutineScope,
    @JvmField val session: AppNav,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val name: MutableState<Any?>,
    @JvmField val message: MutableState<Any?>,
    @JvmField val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        val newName = (name.value as String).trim()
        busy.value = true
        message.value = null
        scope.launch {
            try {
                session.account.value = session.api().updateProfile(newName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                message.value = e.message
            } catch (e: Exception) {
                message.value = Res.c("Нет связи с сервером")
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}
