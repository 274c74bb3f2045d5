/*
 * Dispatches on caseIndex to one of seven suspend actions. Each action casts the five untyped
 * constructor arguments to the types it needs, so argument positions mean different things per
 * case. A wrong type throws ClassCastException at that cast. Only addTextAction and
 * restoreSnapshot turn failures into message strings stored in a to1 holder. The other cases let
 * exceptions propagate to the caller, though detachSession and attachSession still run their
 * finally cleanup first.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily.Resolver
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

internal class BoardActionRunner(
    private val caseIndex: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** ActionTask kind 3's report (case 1): the board, the reason typed, the state for the answer. */
    constructor(board: WhiteboardState, reason: String, answer: to1, completion: Continuation<*>?) :
        this(1, null, null, board, reason, answer)

    /** Launched in a scope (ActionTask kind 3), it runs its case. */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    /**
     * Any caseIndex outside 0..5 runs restoreSnapshot.
     */
    suspend operator fun invoke() {
        when (caseIndex.toInt()) {
            0 -> attachSession()
            1 -> addTextAction()
            2 -> detachSession()
            3 -> updateStyle()
            4 -> observeBoard()
            5 -> observeRoute()
            else -> restoreSnapshot()
        }
    }

    /**
     * Declared to return Nothing, so token.a inside the try never returns normally either. The
     * method only ever leaves by exception or cancellation, and the finally always runs then.
     */
    private suspend fun attachSession(): Nothing {
        val serverId = firstArg as q80
        val token = secondArg as l8
        val renderState = fourthArg as r7
        val tools = fifthArg as lc1

        val image = c21(token.f)
        val image2 = rc1(token.f, o7(tools), image)
        if (qr2.a) xa0.r(serverId, null, n7(renderState, image, null, 0), 3)
        (thirdArg as t2?)?.h(image2)
        // Set before token.a so that renderState.c holds image2 for the whole time token.a runs.
        renderState.c = image2
        // The current session is cleared once attaching ends, however it ends.
        try {
            token.a(image2)
        } finally {
            renderState.c = null
        }
    }

    private suspend fun addTextAction() {
        val boardId = thirdArg as WhiteboardState
        val id = fourthArg as String
        val sendError = fifthArg as to1

        // Always stores a string: the fixed confirmation on success, otherwise the exception
        // message, or a generic string when that message is null.
        sendError.value = runCatching {
            ApiClient(ServerAddress.baseUrl(), boardId.authToken).reportBoard(boardId.boardId, id)
        }.fold(
            onSuccess = { ResourceStrings.getString("Жалоба отправлена. Модераторы Inkboard проверят доску в течение суток.") },
            onFailure = { it.message ?: ResourceStrings.getString("Ошибка") },
        )
    }

    private suspend fun detachSession() {
        val tr = firstArg as qc1
        // The session is ended however the collection stops.
        try {
            // These casts sit inside the try, so a ClassCastException here still reaches
            // y70.B(tr).
            val writable = secondArg as to1
            val flow = wu0(jp(kx(writable, 11), null), 16)
            flow.f(yu(tr, thirdArg as TextInputService, fourthArg as TextFieldValue, fifthArg as ImeOptions, 1))
        } finally {
            y70.B(tr)
        }
    }

    private suspend fun updateStyle() {
        val w = firstArg as jr
        val color = secondArg as gx2
        val touches = thirdArg as qc1
        val brush = fourthArg as yx2
        val size = fifthArg as st1

        val delegate = touches.a
        val layout = brush.a
        val offset = size.r(gy2.e(color.b))
        // Example with text length 5: offset 2 uses b(2), and offset 5 or more uses b(offset - 1).
        // Only offset 0 with empty text reaches the default rect.
        val rect = if (offset < layout.a.a.g.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            // No text to measure: a one-unit wide rect at the default text height.
            val defaultSize = yv2.a(delegate.c as TextStyle, delegate.d as Density, delegate.e as Resolver, delegate.f as vf1)
            // The height comes from the low 32 bits of defaultSize; for 0x0000001000000014 that is
            // 0x14, giving height 20.0.
            Rect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
        }
        w.a(rect)
    }

    private suspend fun observeBoard() {
        val renderState = firstArg as m22
        val notifyDelta = secondArg as un1
        val pointerId = thirdArg as rn2

        val press = on2(notifyDelta, pointerId, null)
        val tap = ka(pointerId, fourthArg as to1, fifthArg as to1, 22)
        vt2.d(renderState, press, tap, 3)
    }

    private suspend fun observeRoute() {
        val route = firstArg as q80
        val versionStorage = secondArg as m22
        val handler = thirdArg as nw2
        val kind = fourthArg as jg1

        i60.g(versionStorage, fh0(route, handler, kind, fifthArg as f42, null))
    }

    private suspend fun restoreSnapshot() {
        val appNav = firstArg as AppNav
        val c = secondArg as String
        val kind = thirdArg as JsonElement
        val resolver = fourthArg as xs0
        val boardId = fifthArg as to1

        try {
            // The path is built inside the try, so a failure reading the "id" field is reported
            // like a request failure.
            appNav.newApiClient()
                .request("POST", "api/boards/$c/snapshots/${JsonUtils.str(JsonUtils.field(kind, "id"))}/restore")
        } catch (e: Exception) {
            boardId.value = e.message
            return
        }
        try {
            // Runs only after the restore request succeeded.
            resolver.a()
        } catch (e: Exception) {
            boardId.value = e.message
        }
    }
}
