/*
 * The app's root composable: the theme, then the sign-in gate. At start a saved session is
 * restored (the user loaded); without a token the login screen shows; with one, the session's
 * loading state until the user is loaded, then the screens. Content stays clear of the system
 * bars (the window is edge-to-edge).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import online.rallalia.app.MainActivity

@Composable
fun AppRoot(activity: MainActivity) {
    val session = activity.session
    LaunchedEffect(session) { session.restore() }
    AppTheme {
        Surface(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize().safeDrawingPadding()) {
                when {
                    session.token.value == null -> LoginScreen(session, onGoogle = {})
                    else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
