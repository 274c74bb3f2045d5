/*
 * The IMAGE menu's two pickers, through the Activity Result API: "Фото" (the toolbar's
 * photo callback) asks the system photo picker for several pictures and hands them to
 * CoroutineBody kind 3 (UriImporter variant 4 reads them, WhiteboardState.uploadImages uploads
 * them); "Картинка или PDF из файлов" (the file callback) opens documents, keeps the pictures and
 * PDFs among them (UriImporter variant 3) and uploads those. PdfImportCoroutine places the result
 * (several pictures: by the "Несколько фото" setting, or PdfImportUi asks).
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The photo and the file picker's openers, in that order. */
@Composable
fun rememberImagePickers(board: WhiteboardState): Pair<Task2, Task2> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val photos = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris: List<Uri> ->
        if (uris.isNotEmpty()) Coroutines.launch(scope, null, CoroutineBody(board, uris, context, null, 3), 3)
    }
    val files = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
        if (uris.isNotEmpty()) scope.launch {
            val picked = withContext(Dispatchers.IO) { UriImporter(ArrayList(uris), context, null, 3).invokeSuspend(Unit) }
            @Suppress("UNCHECKED_CAST")
            board.uploadImages(picked as List<PdfCandidate>)
        }
    }
    return remember(board, photos, files) {
        Pair(
            object : Task2 {
                override fun invoke(): Any? {
                    photos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    return Unit
                }
            },
            object : Task2 {
                override fun invoke(): Any? {
                    files.launch(arrayOf("image/*", "application/pdf"))
                    return Unit
                }
            },
        )
    }
}
