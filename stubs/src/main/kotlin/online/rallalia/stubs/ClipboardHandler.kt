/*
 * Stand-in for the app's backend (not the real server): clipboard conversion. POST
 * api/clipboard/convert {html, lang} turns pasted HTML (e.g. from Miro or Unidraw) into board
 * objects: every non-empty paragraph of its visible text becomes a Fabric textbox, stacked top to
 * bottom from (0, 0); the app moves pasted objects into view itself. Answers {objects: [...]}.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class ClipboardHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("POST", "api/clipboard/convert")?.let {
            store.requireUser(call)
            val html = call.string("html") ?: ""
            if (html.isBlank()) throw ApiError(400, "Буфер обмена пуст")
            var top = 0.0
            val objects = paragraphs(html).map { text ->
                val box = textbox(text, top)
                top += HEIGHT + GAP
                box
            }
            return Reply.json(buildJsonObject { put("objects", JsonArray(objects)) })
        }
        return null
    }

    /** The visible text of the HTML, split at block ends and line breaks, tags and entities resolved. */
    private fun paragraphs(html: String): List<String> {
        val text = html
            .replace(Regex("(?is)<(script|style|head)[^>]*>.*?</\\1>"), "")
            .replace(Regex("(?i)<br\\s*/?>"), "\n")
            .replace(Regex("(?i)</(p|div|li|h[1-6]|tr)>"), "\n")
            .replace(Regex("(?s)<[^>]*>"), "")
        return decodeEntities(text).split('\n')
            .map { it.replace(Regex("[ \\t\\u00A0]+"), " ").trim() }
            .filter { it.isNotEmpty() }
    }

    private fun decodeEntities(s: String): String =
        Regex("&(#x[0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos|nbsp);").replace(s) { m ->
            when (val e = m.groupValues[1]) {
                "amp" -> "&"
                "lt" -> "<"
                "gt" -> ">"
                "quot" -> "\""
                "apos" -> "'"
                "nbsp" -> "\u00A0"
                // A numeric reference that is no valid code point stays as written.
                else -> runCatching {
                    val code = if (e.startsWith("#x")) e.substring(2).toInt(16) else e.substring(1).toInt()
                    String(Character.toChars(code))
                }.getOrDefault(m.value)
            }
        }

    /** A one-line textbox in the shape the app's own text objects have (Fabric 5.3.0 props). */
    private fun textbox(text: String, top: Double): JsonObject = buildJsonObject {
        put("type", "textbox")
        put("version", "5.3.0")
        put("originX", "left")
        put("originY", "top")
        put("left", 0.0)
        put("top", top)
        put("width", Math.ceil(maxOf(20.0, text.length * FONT_SIZE * 0.55)))
        put("height", HEIGHT)
        put("scaleX", 1)
        put("scaleY", 1)
        put("angle", 0)
        put("opacity", 1)
        put("visible", true)
        put("text", text)
        put("fontSize", FONT_SIZE)
        put("fontWeight", "normal")
        put("fontStyle", "normal")
        put("fontFamily", "Inter, \"Segoe UI\", system-ui, -apple-system, Roboto, sans-serif")
        put("fill", "#1B1B1B")
        put("textAlign", "left")
        put("lineHeight", 1.16)
        put("minWidth", 20)
        put("splitByGrapheme", true)
    }

    companion object {
        const val FONT_SIZE = 20.0
        const val HEIGHT = 23.0 // one line: fontSize × 1.13, rounded up
        const val GAP = 12.0
    }
}
