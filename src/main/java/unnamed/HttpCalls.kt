/*
 * The HTTP round trips under ApiClient: a JSON request (call) and a multipart upload
 * (callMultipart) to baseUrl/path, with the session's token as a bearer token. They block, so
 * callers run them on the IO dispatcher.
 */
@file:JvmName("HttpCalls")

package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private val jsonType = "application/json".toMediaType()

private fun url(baseUrl: String, path: String) = baseUrl.trimEnd('/') + "/" + path.trimStart('/')

private fun Request.Builder.auth(token: String?) = apply {
    if (token != null) header("Authorization", "Bearer $token")
}

private fun Response.reply(): HttpReply = use {
    val text = body?.string().orEmpty()
    val json = if (text.isBlank()) null else runCatching { Json.parseToJsonElement(text) }.getOrNull()
    HttpReply(isSuccessful, code, json)
}

fun call(
    baseUrl: String, method: String, path: String, body: JsonObject?, token: String?,
    client: OkHttpClient, headers: Map<String, Any>,
): HttpReply {
    val requestBody = when {
        body != null -> body.toString().toRequestBody(jsonType)
        method == "GET" || method == "HEAD" -> null
        else -> "{}".toRequestBody(jsonType)
    }
    val request = Request.Builder().url(url(baseUrl, path)).method(method, requestBody).auth(token)
    headers.forEach { (name, value) -> request.header(name, value.toString()) }
    return client.newCall(request.build()).execute().reply()
}

/** Uploads one file as the multipart part "file"; the reply's JSON, or an ApiException. */
fun callMultipart(
    baseUrl: String, path: String, filename: String, data: ByteArray?, contentType: String,
    token: String?, client: OkHttpClient,
): JsonElement? {
    val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("file", filename, (data ?: ByteArray(0)).toRequestBody(contentType.toMediaType()))
        .build()
    val request = Request.Builder().url(url(baseUrl, path)).post(form).auth(token).build()
    val reply = client.newCall(request).execute().reply()
    if (!reply.ok) {
        throw ApiException(reply.status, getValue(reply.body, "error").tryAsString() ?: "Ошибка ${reply.status}")
    }
    return reply.body
}
