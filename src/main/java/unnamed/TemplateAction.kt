/*
 * The create-board form's "Создать" (ComposeBlock case 1 binds its button to one): it switches on
 * busyState, clears the error and runs CreateBoardAction in the screen's scope with the form's
 * title, template and folder states and the app's language; when the server gives the new board's
 * id, onCreated runs (the form closes) and onNavigate gets the id (the board opens). While busy a
 * second tap does nothing; a failure's text goes to errorState and busy ends either way.
 * ComposeBlock case 3 (a picker of the boards a class doesn't hold yet, ClassScreen's "+ Добавить
 * доску") binds each board's button to one made by the second constructor.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class TemplateAction private constructor(private val action: () -> Unit) : Task2 {

    constructor(
        appNav: AppNav,
        scope: CoroutineScope,
        onCreated: Task2,
        onNavigate: Function,
        busyState: MutableState<Any?>,
        titleState: MutableState<Any?>,
        templateState: MutableState<Any?>,
        folderState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        locale: String,
    ) : this({
        if (busyState.value != true) {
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
        }
    })

    /**
     * Case 3's board button: adds board to the class classId, run as the home screen's
     * dialogs run a request (runDialog: busyState, a refused add's text in errorState). After the
     * add the picker closes (dialogState) and the class reloads into classState, a failed reload's
     * text going to the screen's error (screenErrorState). classBoardsState is what case 3 filters
     * the boards by.
     */
    constructor(
        busyState: MutableState<Any?>,
        appNav: AppNav,
        classId: String,
        board: Board,
        scope: CoroutineScope,
        dialogState: MutableState<Any?>,
        classState: MutableState<Any?>,
        classBoardsState: MutableState<Any?>,
        screenErrorState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this({
        val reload: suspend () -> Unit = { loadInto(screenErrorState as MutableState<String?>) { fetchClass(appNav, classId, classState) } }
        scope.runDialog(busyState as MutableState<Boolean>, errorState as MutableState<String?>, { scope.launch { reload() } },
            { dialogState.value = null }) {
            addClassBoard(appNav, classId, board.id)
        }
    })

    override fun invoke(): Any? {
        action()
        return Unit
    }
}
