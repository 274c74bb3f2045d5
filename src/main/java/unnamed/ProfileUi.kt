/*
 * The launcher of PasswordChangeHandler kind 0 (and, through HomeworkUiKt.launchActionCoroutine,
 * kind 1): runs the create-board task in the scope as the home screen's dialogs run a request
 * (runDialog): the first state is the busy flag while it runs, the second takes a failure's text.
 * Nothing in the first commit builds kinds 0 and 1, so what their other states hold is not known;
 * they are not read.
 */
@file:JvmName("ProfileUiKt")

package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun launchProfileAction(
    scope: CoroutineScope, app: AppNav, busy: MutableState, error: MutableState, third: MutableState, fourth: MutableState,
    task: suspend (CoroutineScope) -> Unit,
) {
    scope.runDialog(
        busy as androidx.compose.runtime.MutableState<Boolean>, error as androidx.compose.runtime.MutableState<String?>, {}, {},
    ) { task(scope) }
}
