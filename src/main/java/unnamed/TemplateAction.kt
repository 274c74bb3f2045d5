/*
 * The create-board form's "Создать" (ComposeBlock case 1 binds its button to one): it switches on
 * busyState, clears the error and runs CreateBoardAction in the screen's scope with the form's
 * title, template and folder states and the app's language; when the server gives the new board's
 * id, onCreated runs (the form closes) and onNavigate gets the id (the board opens). While busy a
 * second tap does nothing; a failure's text goes to errorState and busy ends either way.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class TemplateAction(
    private val appNav: AppNav,
    private val scope: CoroutineScope,
    private val onCreated: Task2,
    private val onNavigate: Function,
    private val busyState: MutableState<Any?>,
    private val titleState: MutableState<Any?>,
    private val templateState: MutableState<Any?>,
    private val folderState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val locale: String,
) : Task2 {
    override fun invoke(): Any? {
        if (busyState.value == true) return Unit
        busyState.value = true
        errorState.value = null
        scope.launch {
            CreateBoardAction(
                appNav, locale,
                titleState as MutableState<String>,
                templateState as MutableState<String>,
                folderState as MutableState<String?>,
                { onCreated.invoke() },
                { id -> onNavigate.invoke(id) },
                errorState as MutableState<String?>,
                busyState as MutableState<Boolean>,
            ).invoke(this)
        }
        return Unit
    }
}
