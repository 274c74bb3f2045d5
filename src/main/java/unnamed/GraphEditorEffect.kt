/*
 * The formula dialog's preview effect (MathFormulaUi.renderGraphEditor runs it again whenever the
 * text or the colour changes): renders the LaTeX with MathJax and puts the picture in previewState,
 * or the failure's message in errorState; a blank text clears both. It is the effect's suspend
 * block; continuation is the unused slot of the block's compiled form.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GraphEditorEffect(
    private val context: Context, private val textState: to1, private val errorState: to1,
    private val previewState: to1, private val formatState: to1, private val continuation: Continuation<*>?,
) : mt0 {
    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?): Any? = suspend { preview() }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)

    private suspend fun preview() {
        val latex = textState.value as String
        if (latex.isBlank()) {
            previewState.value = null
            errorState.value = null
            return
        }
        try {
            previewState.value = y70.Q(renderLatex(context, latex, formatState.value as String))
            errorState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            previewState.value = null
            errorState.value = e.message
        }
    }
}
