/*
 * The screen shown while nobody is signed in: e-mail and password, sign in or (switched by the
 * link below) register with a name, "Забыли пароль?" and "Войти через Google". The two text
 * buttons draw their labels through LessonActionHandler's login kinds (14, 15). Actions go to the
 * session (SessionActions); a failed request shows the server's error text under the fields.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/** Runs one of the app's button-content lambdas (scope, composer, changed) inside a button row. */
@Composable
fun RowScope.RowContent(content: ActionFunction) {
    // The content lambda is called with changed = 0, so it is given no stable inputs to skip by.
    content.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
}

@Composable
fun LoginScreen(session: AppNav, onGoogle: () -> Unit) {
    // busy is true only when loading holds exactly true; a null or false value leaves the main
    // button enabled.
    val error = session.error.value as String?
    val busy = session.loading.value == true
    // These fields live in remember, so they last across recompositions but are reset when the
    // screen leaves the composition.
    var notice by remember { mutableStateOf<String?>(null) }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    // Switching modes hides the name field but keeps what was typed, so switching back shows it
    // again.
    var registering by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(Res.c(if (registering) "Регистрация" else "Вход"), style = MaterialTheme.typography.headlineSmall)
        if (registering) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(Res.c("Имя")) }, singleLine = true)
        }
        OutlinedTextField(
            email, { email = it }, Modifier.fillMaxWidth(), label = { Text(Res.c("Эл. почта")) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            password, { password = it }, Modifier.fillMaxWidth(), label = { Text(Res.c("Пароль")) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        // A server error wins over the reset-mail notice: while error is set, the notice stays
        // hidden even if it has text.
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error)
        } else if (notice != null) {
            Text(notice!!)
        }
        // The button is disabled while a request is running, so a second tap cannot send the same
        // request again. The fields are passed as typed, without trimming.
        Button(
            onClick = { if (registering) session.register(email, password, name) else session.signIn(email, password) },
            enabled = !busy,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(Res.c(if (registering) "Зарегистрироваться" else "Войти"))
        }
        // Clearing the session's error keeps a failure from one mode from showing under the other
        // mode's form. The notice is left as it is.
        TextButton(onClick = { registering = !registering; session.error.value = null }) {
            Text(Res.c(if (registering) "Уже есть аккаунт? Войти" else "Нет аккаунта? Зарегистрироваться"))
        }
        if (!registering) {
            // The old notice is cleared before the request, so a confirmation from an earlier
            // request does not stay on screen. The callback then fills %@ with the trimmed e-mail.
            TextButton(onClick = {
                notice = null
                session.forgotPassword(email) { notice = Res.c("Письмо для сброса пароля отправлено на %@", arrayOf(email.trim())) }
            }) { RowContent(LessonActionHandler(15)) }
        }
        // The Google button calls onGoogle directly, without going through the session, so it
        // stays enabled even while busy.
        OutlinedButton(onClick = onGoogle, modifier = Modifier.fillMaxWidth()) { RowContent(LessonActionHandler(14)) }
    }
}
