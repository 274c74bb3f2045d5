/*
 * The settings screen (route "settings", Screen kind 4): a top bar "Настройки" with the back arrow,
 * and ProfileScreen's rows as its content (the profile, board, photo and PDF, calls, AI,
 * appearance, data and account sections). It holds the states ProfileScreen's rows hand to their
 * handlers and shows what they open:
 * - the photo picker (PermissionLambda); a picked image becomes a 512x512 JPEG (UriImporter
 *   variant 9) that is uploaded as the avatar, after which the user is loaded again;
 * - the pen's colours and thicknesses page (ComposeScreenContent kind 1) and the toolbar's
 *   tools page (ScreenLambda kind 1), each with its own top bar;
 * - the password dialog and the delete-account dialog (confirmed by typing УДАЛИТЬ);
 * - the image cache's size, measured when the screen opens.
 * The "Комментарии" notification switch sits under the rows once the server's notification
 * preferences are read; a change is sent back at once. A failure's text shows in a snackbar.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Shows one of the app's (composer, changed) contents here. */
@Composable
private fun show(content: (Any?, Any?) -> Any?) {
    content.invoke(Composer.wrap(currentComposer), 0)
}

/** A text button with one of the app's (row scope, composer, changed) contents as its label. */
@Composable
private fun labelButton(label: (Any?, Any?, Any?) -> Any?, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        label.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun page(title: (Any?, Any?) -> Any?, onBack: () -> Unit, bottomBar: @Composable () -> Unit = {}, snackbar: SnackbarHostState? = null,
                 content: (Any?, Any?, Any?) -> Any?) {
    BackHandler(onBack = onBack)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { show(title) },
                navigationIcon = { IconButton(onClick = onBack) { show(ScreenContent(3)) } },
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { if (snackbar != null) SnackbarHost(snackbar) },
    ) { padding ->
        // The page's body as the runtime's composable lambda, so it restarts on its own.
        val body = remember(content) { ComposableLambda(0x5e7711, true, content) }
        body.invoke(padding, currentComposer, 0)
    }
}

@Composable
fun SettingsScreen(nav: AppNav, host: NavHost) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // ProfileScreen's states: the buttons are disabled while busy; the name field; a message.
    val busy = remember { StateHolder(false) }
    val name = remember { StateHolder((nav.account.value as User?)?.c ?: "") }
    val message = remember { StateHolder(null) }
    // What the rows open, and the cache's size in bytes (null until measured).
    val penPage = remember { StateHolder(false) }
    val toolsPage = remember { StateHolder(false) }
    val cacheSize = remember { StateHolder(null) }
    val passwordDialog = remember { StateHolder(false) }
    val deleteDialog = remember { StateHolder(false) }
    // The chosen pen colour on the colours page (its index), the notification preferences.
    val chosenColor = remember { StateHolder(null) }
    val comments = remember { StateHolder(null) }
    val penColors = remember { ComposeScreenContent(chosenColor, 1) }
    val tools = remember { ScreenLambda(1) }

    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { uploadPhoto(context, nav, uri, busy, message) }
    }
    LaunchedEffect(Unit) {
        cacheSize.value = withContext(Dispatchers.IO) { ImageLoader.computeSize() }
    }
    LaunchedEffect(nav) { readPushPrefs(nav, comments) }
    LaunchedEffect(comments) {
        // The user's changes of the switch (not the value first read) go to the server.
        snapshotFlow { comments.value }.drop(1).collect { on ->
            if (on is Boolean) savePushPref(nav, "comment", on, message)
        }
    }
    val text = message.value as String?
    LaunchedEffect(text) {
        if (text != null) {
            snackbar.showSnackbar(text)
            message.value = null
        }
    }

    when {
        penPage.value == true -> page(ScreenContent(22), onBack = { penPage.value = false }, content = penColors)
        toolsPage.value == true -> page(ScreenContent(16), onBack = { toolsPage.value = false }, content = tools)
        else -> {
            val onLogout = remember(host) { object : ActionCallback { override fun invoke(): Any? = host.popBackStack() } }
            val profile = remember(context, nav, pickPhoto, scope) {
                ProfileScreen(context, nav, onLogout, pickPhoto, busy, scope, name, message, penPage, toolsPage, cacheSize,
                    passwordDialog, deleteDialog)
            }
            page(
                ScreenContent(1), onBack = { host.popBackStack() }, snackbar = snackbar,
                bottomBar = { if (comments.value is Boolean) Surface(tonalElevation = 2.dp) { show(ScreenContentLambda(comments, 1)) } },
                content = profile,
            )
        }
    }
    if (passwordDialog.value == true) PasswordDialog(nav, scope) { passwordDialog.value = false }
    if (deleteDialog.value == true) DeleteAccountDialog(nav, scope, deleteDialog)
}

/** The picked image as a 512x512 JPEG (UriImporter variant 9), uploaded as the user's photo. */
private suspend fun uploadPhoto(context: android.content.Context, nav: AppNav, uri: android.net.Uri, busy: StateHolder, message: StateHolder) {
    busy.value = true
    try {
        val jpeg = withContext(Dispatchers.IO) { UriImporter(context, uri, null, 9).invokeSuspend(Unit) as ByteArray? }
        if (jpeg == null) {
            message.value = Res.c("Не удалось открыть картинку")
            return
        }
        nav.api().uploadAvatar(jpeg)
        nav.account.value = nav.api().getCurrentUser()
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

/** The "comment" notification preference (PushType's key; true when absent); left null when it can't be read. */
private suspend fun readPushPrefs(nav: AppNav, comments: StateHolder) {
    try {
        val prefs = nav.api().getPushPrefs() as? JsonObject ?: return
        comments.value = prefs["comment"]?.jsonPrimitive?.booleanOrNull ?: true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Without the server's preferences the switch is not shown.
    }
}

/** Turns one notification category on or off on the server (PATCH api/push/prefs {key: on}). */
private suspend fun savePushPref(nav: AppNav, key: String, on: Boolean, message: StateHolder) {
    try {
        nav.api().request("PATCH", "api/push/prefs", JsonObject(mapOf(key to JsonPrimitive(on))))
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        message.value = e.message
    } catch (e: Exception) {
        message.value = Res.c("Нет связи с сервером")
    }
}

/**
 * "Сменить пароль" - the current password (empty for an account made with Google), the new
 * one twice. The button runs PasswordChangeHandler kind 3: the new one must have at least 6
 * characters and both must match before FullAccountModifier sends it; once it is changed the
 * button reads "OK" and closes the dialog.
 */
@Composable
private fun PasswordDialog(nav: AppNav, scope: CoroutineScope, onClose: () -> Unit) {
    val current = remember { StateHolder("") }
    val fresh = remember { StateHolder("") }
    val repeat = remember { StateHolder("") }
    val error = remember { StateHolder(null) }
    val done = remember { StateHolder(false) }
    val confirm = remember(nav, scope) { PasswordChangeHandler(xs0 { onClose() }, q80(scope), done, fresh, error, repeat, nav, current) }
    AlertDialog(
        onDismissRequest = onClose,
        title = { show(ScreenContent(9)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    Res.c("Если вы входили через Google и пароля нет, оставьте первое поле пустым \u2014 пароль появится."),
                    style = MaterialTheme.typography.bodySmall,
                )
                for ((state, label) in listOf(current to 11, fresh to 12, repeat to 13)) {
                    OutlinedTextField(
                        value = state.value as String, onValueChange = { state.value = it },
                        label = { show(ScreenContent(label.toByte())) }, singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                    )
                }
                (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            labelButton(ComposeScreenContent(done, 10)) { confirm.a() }
        },
        dismissButton = { labelButton(LessonActionHandler(27), onClick = onClose) },
    )
}

/**
 * "Удалить аккаунт?" - deleting needs УДАЛИТЬ typed in the field (ScreenContentLambda kind 3).
 * "Удалить навсегда" takes the push token off the server, deletes the account (DELETE
 * api/auth/me) and signs out; "Отмена" (ScreenContentLambda kind 0) closes the dialog.
 */
@Composable
private fun DeleteAccountDialog(nav: AppNav, scope: CoroutineScope, open: StateHolder) {
    val typed = remember { StateHolder("") }
    val error = remember { StateHolder(null) }
    val deleting = remember { StateHolder(false) }
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { show(ScreenContent(19)) },
        text = {
            Column {
                show(ScreenContentLambda(typed, 3))
                (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            val confirmed = (typed.value as String).trim() == "УДАЛИТЬ"
            labelButton(Launcher.deleteLabel, enabled = confirmed && deleting.value != true) {
                // Only with УДАЛИТЬ typed, also when the (disabled) button is pressed some other way.
                if ((typed.value as String).trim() != "УДАЛИТЬ" || deleting.value == true) return@labelButton
                deleting.value = true
                scope.launch {
                    try {
                        val api = nav.api()
                        NotificationPermission.sentToken?.let { token -> runCatching { api.unregisterDevice(token) } }
                        api.logout()
                        open.value = false
                        nav.signOut()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: ApiException) {
                        error.value = e.message
                    } catch (e: Exception) {
                        error.value = Res.c("Нет связи с сервером")
                    } finally {
                        deleting.value = false
                    }
                }
            }
        },
        dismissButton = { show(ScreenContentLambda(open, 0)) },
    )
}
