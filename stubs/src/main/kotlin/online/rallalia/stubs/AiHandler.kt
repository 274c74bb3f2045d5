/*
 * Stand-in for the app's backend (not the real server): the AI helper. The real one hands the
 * request to an outside AI service, which can't be had here; this one answers from the request
 * alone, with no model behind it. GET api/ai/status answers {enabled} (the store's aiEnabled). POST api/ai/{action}
 * (BoardRenderUtils' requests; "lang" is the answer language, kept in the store's aiLanguages):
 * - "hw" {image, objects}: the "recognised" text is the text of the text objects and sticky notes
 *   among the objects sent (the picture is not read), {text};
 * - "summary" {title, stickers}: the stickers' texts as a bulleted list, {text, items};
 * - "mindmap" {title, stickers}: the board's title as the central node and one branch per sticker,
 *   {title, items};
 * - any other action (the solution check) {image}: a hint naming the image's file, {title, body,
 *   hint, correct}.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class AiHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("GET", "api/ai/status")?.let {
            store.requireUser(call)
            return Reply.json(buildJsonObject { put("enabled", store.aiEnabled) })
        }
        call.match("POST", "api/ai/*")?.let { (action) ->
            store.requireUser(call)
            store.aiLanguages += call.trimmed("lang")
            val stickers = (call.json["stickers"] as? JsonArray).orEmpty().mapNotNull { it.text() }
            return Reply.json(buildJsonObject {
                put("action", action)
                when (action) {
                    "hw" -> put("text", (call.json["objects"] as? JsonArray).orEmpty().mapNotNull { objectText(it) }.joinToString("\n"))
                    "summary" -> {
                        put("text", stickers.joinToString("\n") { "• $it" })
                        put("items", JsonArray(stickers.map { JsonPrimitive(it) }))
                    }
                    "mindmap" -> {
                        put("title", call.trimmed("title"))
                        put("items", JsonArray(stickers.map { JsonPrimitive(it) }))
                    }
                    else -> {
                        val image = call.trimmed("image").substringBefore('?').substringAfterLast('/')
                        put("title", image)
                        put("body", image)
                        put("hint", if (image.isEmpty()) "" else "проверьте «$image»")
                        put("correct", false)
                    }
                }
            })
        }
        return null
    }

    /** A text object's text or a sticky note's (data.text); null for other objects. */
    private fun objectText(element: JsonElement): String? {
        val o = element as? JsonObject ?: return null
        val text = if (o["type"].text() in TEXT_TYPES) o["text"] else (o["data"] as? JsonObject)?.takeIf { o["rallaliaType"].text() == "sticky" }?.get("text")
        return text.text()
    }

    private fun JsonElement?.text(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        private val TEXT_TYPES = setOf("textbox", "i-text", "text")
    }
}
