/*
 * Stand-in for the app's backend (not the real server): the AI helper. GET api/ai/status answers
 * {enabled: true}. POST api/ai/{action} answers from the request alone, with no model behind it: the
 * readable strings of the body (texts, sticker lines, the file name of an image URL; data URIs,
 * very long values and the lang/locale setting skipped) become the answer. "hw" returns them as {text}, "summary" as a bulleted
 * {text, items}, "mindmap" as {title, items} and any other action (the solution check) as
 * {title, body, hint, correct}.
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
            return Reply.json(buildJsonObject { put("enabled", true) })
        }
        call.match("POST", "api/ai/*")?.let { (action) ->
            store.requireUser(call)
            val inputs = ArrayList<String>()
            collect(call.json, inputs)
            val items = JsonArray(inputs.map { JsonPrimitive(it) })
            return Reply.json(buildJsonObject {
                put("action", action)
                when (action) {
                    "hw" -> put("text", inputs.joinToString("\n"))
                    "summary" -> {
                        put("text", inputs.joinToString("\n") { "• $it" })
                        put("items", items)
                    }
                    "mindmap" -> {
                        put("title", inputs.firstOrNull() ?: "")
                        put("items", JsonArray(items.drop(1)))
                    }
                    else -> {
                        put("title", "Проверено фрагментов: ${inputs.size}")
                        put("body", inputs.joinToString("; "))
                        put("hint", inputs.lastOrNull()?.let { "проверьте «$it»" } ?: "")
                        put("correct", false)
                    }
                }
            })
        }
        return null
    }

    /** Gathers the readable string values of the request, depth first, in order. */
    private fun collect(element: JsonElement, out: MutableList<String>) {
        when (element) {
            // The answer-language setting is not content.
            is JsonObject -> element.filterKeys { it !in SETTINGS }.values.forEach { collect(it, out) }
            is JsonArray -> element.forEach { collect(it, out) }
            is JsonPrimitive -> if (element.isString) {
                val s = element.content.trim()
                when {
                    s.isEmpty() || s.startsWith("data:") || s.length > 2000 -> {}
                    s.startsWith("http://") || s.startsWith("https://") ->
                        out.add(s.substringBefore('?').substringAfterLast('/'))
                    else -> out.add(s)
                }
            }
        }
    }

    companion object {
        private val SETTINGS = setOf("lang", "locale", "language")
    }
}
