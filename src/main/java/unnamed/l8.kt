/*
 * The scope a platform text input session runs in (ui's PlatformTextInputSessionScope) as the
 * copied text-input code uses it (BoardActionRunner case 0): f is the view that takes the input,
 * a starts the input method for a request and suspends until the session is cancelled.
 */
package unnamed

import android.view.View

abstract class l8(@JvmField val f: View) {
    abstract suspend fun a(request: rc1): Nothing
}
