/*
 * Null-safe readers over kotlinx JSON: a member of an object, and an element as a string, number,
 * boolean, array or object. Each gives null when the element is missing, JSON null or of another
 * kind (asObject gives an empty object instead, so replies can always be read from).
 */
@file:JvmName("JsonReads")

package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

fun getValue(element: JsonElement?, key: String): JsonElement? = (element as? JsonObject)?.get(key)

fun JsonElement?.tryAsString(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content

fun JsonElement?.tryAsDouble(): Double? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull && !it.isString }?.doubleOrNull

fun JsonElement?.tryAsBoolean(): Boolean? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull && !it.isString }?.booleanOrNull

fun asArray(element: JsonElement?): List<JsonElement>? = element as? JsonArray

fun asObject(element: JsonElement?): JsonObject = element as? JsonObject ?: JsonObject(emptyMap())

/** The label lookup (see Res.c) under the name the Kotlin files call it by. */
fun translate(key: String): String = Res.c(key)
