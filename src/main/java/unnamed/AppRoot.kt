/*
 * The app's root composable: the theme, then the sign-in gate. At start a saved session is
 * restored (the user loaded); without a token the login screen shows; with one, the session's
 * loading state until the user is loaded, then the screens (a pending board link opens its
 * board). Once someone is signed in, the notification permission is asked for (once: UriImporter
 * variant 1). Content stays clear of the system bars (the window is edge-to-edge).
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import online.rallalia.app.MainActivity

@Composable
fun AppRoot(activity: MainActivity) {
    val session = activity.session
    LaunchedEffect(session) { session.restore() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val askNotifications = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    val signedIn = session.account.value != null
    LaunchedEffect(signedIn) {
        if (signedIn) Coroutines.launch(scope, null, UriImporter(context, askNotifications, null, 1), 3)
    }
    AppTheme {
        Surface(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize().safeDrawingPadding()) {
                when {
                    session.token.value == null -> LoginScreen(session, onGoogle = { DispatchTask(session, context, session.error, 19).invoke() })
                    session.account.value == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    else -> Screens(activity, session)
                }
            }
        }
    }
}

/** The screens: the navigation graph of DispatchFunction kind 23 from "home"; a pending board link opens its board. */
@Composable
private fun Screens(activity: MainActivity, session: AppNav) {
    val context = LocalContext.current
    val host = remember(activity) { NavHost(context) }
    val graph = remember(host) { DispatchFunction(session, host, 23) }
    androidx.navigation.compose.NavHost(host, "home") { graph.invoke(this as NavGraphBuilder) }
    val pendingBoard = activity.pendingBoardId.value
    LaunchedEffect(pendingBoard) {
        if (pendingBoard != null) {
            activity.pendingBoardId.value = null
            host.navigate("board/$pendingBoard")
        }
    }
}
