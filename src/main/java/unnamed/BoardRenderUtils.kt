/*
 * The board's AI actions (ReviewFlowCoroutine.kt's runAiAction, started from the top bar's AI menu
 * through BoardUi.startAiRequest): each posts the board's content to api/ai/{action}
 * (ApiClient.postAiAction) with the answer language ("Язык ответов") and puts the answer on the
 * board. recognizeHandwriting sends the selected object, or everything visible on screen, as a
 * picture with its objects and adds the recognised text beside it; generateStickyNotes sends
 * the sticky notes' texts and adds the summary as a note or the mind map as a central note
 * with one note per branch joined by arrows; checkImageAsync sends an image's URL (uploadArea
 * uploads the picture) and gives the hint to drop on the board (DispatchTask kind 3). An empty answer is a RecognitionException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object BoardRenderUtils {

    @JvmStatic
    @Throws(RecognitionException::class)
    suspend fun recognizeHandwriting(state: WhiteboardState) {
        val selected = state.getSelectedObject()
        val bounds = area(state)
        val inArea = if (selected != null) listOf(selected) else state.objects.filter { RectF.intersects(it.model.transformedBounds, bounds) }
        val body = mapOf(
            "image" to JsonPrimitive(pngDataUri(ChartExportUtils.renderBitmap(state, bounds, 1024f, 8f))),
            "objects" to JsonArray(inArea.map { it.props }),
        )
        val text = JsonUtils.stringOrNull(JsonUtils.field(ask(state, "hw", body), "text"))
        if (text.isNullOrBlank()) throw RecognitionException()
        // Beside the selected object, or in the middle of the screen.
        val viewport = state.viewport
        if (selected != null) {
            state.addText(text, viewport.toScreenX(bounds.right) + 24f * state.density, viewport.toScreenY(bounds.top))
        } else {
            state.addText(text, state.viewWidth / 2f, state.viewHeight / 2f)
        }
    }

    suspend fun generateStickyNotes(board: WhiteboardState, mapStyle: Boolean) {
        val stickers = board.objects.filter { it.isSticky }.mapNotNull { it.text?.trim()?.takeIf(String::isNotEmpty) }
        val answer = ask(board, if (mapStyle) "mindmap" else "summary", mapOf(
            "title" to JsonPrimitive(board.getTitle() ?: ""),
            "stickers" to JsonArray(stickers.map { JsonPrimitive(it) }),
        ))
        // Notes are 160 dp on screen, as createStickyAt makes them, placed around the view's centre.
        val size = max(48f, board.density * 160f / board.viewport.scale)
        val center = board.getViewCenter()
        val color = board.stickyColorState.value
        val added = ArrayList<RallaliaElement>()
        if (!mapStyle) {
            val text = JsonUtils.stringOrNull(JsonUtils.field(answer, "text"))
            if (text.isNullOrBlank()) throw RecognitionException()
            added.add(note(center, size * 2f, color, text))
        } else {
            val title = JsonUtils.stringOrNull(JsonUtils.field(answer, "title"))
            val items = asArray(JsonUtils.field(answer, "items")).orEmpty().mapNotNull { JsonUtils.stringOrNull(it) }
            if (title.isNullOrBlank() && items.isEmpty()) throw RecognitionException()
            added.add(note(center, size, color, title ?: ""))
            // Branches on a circle around the central note, each joined to it by an arrow.
            val radius = size * 2f
            items.forEachIndexed { i, item ->
                val angle = 2.0 * Math.PI * i / items.size
                val dx = cos(angle).toFloat()
                val dy = sin(angle).toFloat()
                added.add(note(PointF(center.x + radius * dx, center.y + radius * dy), size, color, item))
                val from = PointF(center.x + size * 0.75f * dx, center.y + size * 0.75f * dy)
                val to = PointF(center.x + (radius - size * 0.75f) * dx, center.y + (radius - size * 0.75f) * dy)
                added.add(RallaliaElement(CanvasShapes.buildArrow(from, to, board.strokeColorState.intValue, 2f / board.viewport.scale, UUID.randomUUID().toString())))
            }
        }
        board.addObjects(added)
    }

    suspend fun checkImageAsync(board: WhiteboardState, imageUrl: String): HintEntry {
        val answer = ask(board, "check", mapOf("image" to JsonPrimitive(imageUrl)))
        val title = JsonUtils.stringOrNull(JsonUtils.field(answer, "title")) ?: ""
        val body = JsonUtils.stringOrNull(JsonUtils.field(answer, "body")) ?: ""
        if (title.isBlank() && body.isBlank()) throw RecognitionException()
        return HintEntry(title, body, JsonUtils.stringOrNull(JsonUtils.field(answer, "hint")) ?: "", board.getViewCenter(), true)
    }

    /** Uploads a picture of the selected object, or of what is on screen (api/upload), for the solution check; gives its URL. */
    suspend fun uploadArea(board: WhiteboardState): String {
        val bitmap = ChartExportUtils.renderBitmap(board, area(board), 1024f, 8f) ?: throw RecognitionException()
        return board.newApiClient().uploadFile(png(bitmap), "check.png", "image/png").first
    }

    /** The area the AI actions work with: the selected object's bounds, else the screen. */
    private fun area(state: WhiteboardState): RectF =
        state.getSelectedObject()?.model?.transformedBounds?.let { RectF(it) } ?: ChartExportUtils.getViewportRect(state)

    /** Posts the request with the answer language: the one chosen in the settings, else the app's. */
    private suspend fun ask(board: WhiteboardState, action: String, body: Map<String, JsonElement>): JsonElement {
        val lang = Settings.aiLanguage.takeIf { it != "app" } ?: Preferences.instance.language()
        return board.newApiClient().postAiAction(action, JsonObject(body + ("lang" to JsonPrimitive(lang))))
    }

    /** A sticky note centred on the world point. */
    private fun note(at: PointF, size: Float, color: String, text: String) =
        RallaliaElement(CanvasShapes.buildStickyNote(at.x - size / 2f, at.y - size / 2f, size, color, text, UUID.randomUUID().toString()))

    private fun pngDataUri(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        return "data:image/png;base64," + Base64.encodeToString(png(bitmap), Base64.NO_WRAP)
    }

    private fun png(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        bitmap.recycle()
        return out.toByteArray()
    }
}
