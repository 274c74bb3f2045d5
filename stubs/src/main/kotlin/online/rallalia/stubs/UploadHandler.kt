/*
 * Stand-in for the app's backend (not the real server): file uploads. POST api/upload takes a
 * multipart form with one file and answers {url, name}; POST api/upload/avatar takes an image,
 * makes it the user's avatar and answers {url}. The bytes are served back unchanged (with their
 * content type, no sign-in needed) at the returned url, <base>uploads/{id}/{name}. Files larger than
 * the limit api/config announces are refused with 413. DELETE api/boards/{board}/files/{id} removes
 * an upload of the signed-in user.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class UploadHandler(private val store: Store) : Handler {

    override fun handle(call: Call): MockResponse? {
        call.match("POST", "api/upload")?.let {
            val upload = save(call, store.requireUser(call))
            return Reply.json(buildJsonObject {
                put("url", urlOf(call, upload))
                put("name", upload.name)
            })
        }
        call.match("POST", "api/upload/avatar")?.let {
            val user = store.requireUser(call)
            val upload = save(call, user)
            if (!upload.contentType.startsWith("image/")) throw ApiError(400, "Нужна картинка")
            user.avatarUrl = urlOf(call, upload)
            return Reply.json(buildJsonObject { put("url", user.avatarUrl) })
        }
        call.match("DELETE", "api/boards/*/files/*")?.let { (_, id) ->
            val upload = store.uploads[id] ?: throw ApiError(404, "Файл не найден")
            if (upload.ownerId != store.requireUser(call).id) throw ApiError(403, "Нет доступа")
            store.uploads.remove(id)
            return Reply.ok()
        }
        call.match("GET", "uploads/*/*")?.let { (id) ->
            val upload = store.uploads[id] ?: throw ApiError(404, "Файл не найден")
            return MockResponse().setHeader("Content-Type", upload.contentType).setBody(Buffer().write(upload.bytes))
        }
        return null
    }

    /** Reads the first file part of the multipart body and keeps it. */
    private fun save(call: Call, user: User): Upload {
        val boundary = call.contentType?.toMediaTypeOrNull()?.parameter("boundary")
            ?: throw ApiError(400, "Ожидается multipart/form-data")
        MultipartReader(Buffer().write(call.body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val bytes = part.body.readByteArray()
                if (bytes.isEmpty()) throw ApiError(400, "Файл пустой")
                if (bytes.size > ConfigHandler.MAX_UPLOAD_BYTES) throw ApiError(413, "Файл слишком большой")
                // Only the last path part of the name is kept, without characters unsafe in a file name.
                val name = fileName.substringAfterLast('/').substringAfterLast('\\')
                    .replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().ifEmpty { "file" }
                val type = part.headers["Content-Type"] ?: "application/octet-stream"
                val upload = Upload(Store.newId(), user.id, name, type, bytes)
                store.uploads[upload.id] = upload
                return upload
            }
        }
        throw ApiError(400, "Нет файла")
    }

    private fun urlOf(call: Call, upload: Upload): String =
        call.baseUrl.toHttpUrl().newBuilder()
            .addPathSegment("uploads").addPathSegment(upload.id).addPathSegment(upload.name)
            .build().toString()
}
