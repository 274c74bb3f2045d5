/*
 * Imports a batch of picked files onto the whiteboard, one at a time, reporting progress through
 * the shared WhiteboardState. Each file takes one of three paths. A non-PDF is prepared as a
 * single image and uploaded. A PDF within the size limit is uploaded whole, then rendered page by
 * page into PNGs that are uploaded with metadata pointing back to the PDF. An oversized PDF is
 * rejected. Failures become per-file warnings, and the batch carries on. When every file is done,
 * progress is cleared, warnings are shown together, and the collected images are placed or left
 * pending.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PdfImportCoroutine(
    private val apiClient: ApiClient,
    private val inputFiles: List<PdfCandidate>,
    private val progressSink: WhiteboardState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Fetched once per batch; the same limit gates PDF uploads and is quoted in the too-large
        // message.
        val maxSize = apiClient.getBoardImageMaxBytes()
        val results2 = ArrayList<BoardImage>()
        val warnings2 = ArrayList<String>()
        val list = inputFiles
        list.forEachIndexed { index, file ->
            val i = index + 1
            val total = list.size
            // With three files the second shows "2/3: " before its progress text; a single file
            // gets no prefix.
            val prefix = if (total > 1) "$i/$total: " else ""
            try {
                // A file counts as PDF by MIME type, by extension or by its "%PDF" header
                val isPdf = file.mimeType == "application/pdf" ||
                    file.fileName.lowercase(Locale.ROOT).endsWith(".pdf") ||
                    (file.bytes.size > 4 && String(file.bytes, 0, 4, Charsets.UTF_8) == "%PDF")
                if (!isPdf) {
                    progressSink.setUploadStatus(prefix + ResourceStrings.localize("загрузка картинки…"))
                    val optimizeImages = Settings.optimizeImages
                    // Image preparation runs on the Default dispatcher so decoding and resizing
                    // stay off the caller's thread; only the upload happens back in the caller's
                    // context.
                    val image: PreparedImage = withContext(Dispatchers.Default) {
                        prepareImage(file, maxSize, optimizeImages)
                    }
                    val uploaded = apiClient.uploadFile(image.bytes, image.fileName, image.mimeType)
                    results2.add(BoardImage(uploaded.first, image.width, image.height, emptyMap()))
                } else if (file.bytes.size <= maxSize) {
                    progressSink.setUploadStatus(prefix + ResourceStrings.localize("загрузка PDF…"))
                    val isPdfFileName = file.fileName.lowercase(Locale.ROOT).endsWith(".pdf")
                    // A file such as "scan" accepted by MIME type or header is uploaded as
                    // "scan.pdf".
                    val pdfFileName = if (isPdfFileName) file.fileName else file.fileName + ".pdf"
                    val uploadedPdf = apiClient.uploadFile(file.bytes, pdfFileName, "application/pdf")
                    val pdfUrl = uploadedPdf.first
                    val pdfName = uploadedPdf.second
                    val maxPages = Settings.maxPdfPages
                    // Returns the rendered pages, capped at maxPages, paired with the document's
                    // real page count, which drives the truncation warning and each page's
                    // metadata.
                    val rendered = withContext(Dispatchers.Default) {
                        renderPdfPages(progressSink, file, maxPages)
                    }
                    val pageList: List<PreparedImage> = rendered.first
                    val totalPages = rendered.second
                    if (totalPages > maxPages) {
                        warnings2.add(
                            ResourceStrings.localize(
                                "В PDF больше %@ страниц — вставлены первые %@",
                                maxPages,
                                maxPages
                            )
                        )
                    }
                    // Page uploads are named from the stem of the server-returned name, for
                    // example "report-p3.png", falling back to "pdf" when the stem is empty.
                    val extension = fileStem(pdfName).ifEmpty { "pdf" }
                    pageList.forEachIndexed { pageIndex, page ->
                        val pageNumber = pageIndex + 1
                        progressSink.setUploadStatus(
                            prefix + ResourceStrings.localize("страница %@ из %@…", pageNumber, pageList.size)
                        )
                        val uploadedPage = apiClient.uploadFile(page.bytes, "$extension-p$pageNumber.png", "image/png")
                        results2.add(
                            BoardImage(
                                uploadedPage.first,
                                page.width,
                                page.height,
                                pdfPageMetadata(pageIndex + 1, totalPages, pdfUrl, pdfName)
                            )
                        )
                    }
                } else {
                    // Integer division truncates, so a 15,000,000-byte limit is reported as 14 MB.
                    val mb = maxSize / 1024 / 1024
                    throw ImportException(ResourceStrings.localize("Файл больше %@ МБ", mb))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The size rejection above also lands here, so every failure becomes a "name:
                // message" warning and the next file is still processed.
                warnings2.add("${file.fileName}: " + (e.message ?: ResourceStrings.localize("ошибка")))
            }
        }
        // Passing null clears the progress display before results are shown.
        progressSink.setUploadStatus(null)
        if (warnings2.isNotEmpty()) {
            progressSink.noticeState.value = warnings2.joinToString("\n")
        }
        // A single image always cascades; for several images the mode must match the saved
        // setting's name, otherwise they wait in pendingOpsState. With zero results nothing is
        // added.
        if (results2.size == 1) {
            progressSink.addImages(results2, CascadeMode.CASCADE)
        } else if (results2.size > 1) {
            val mode = CascadeMode.entries.firstOrNull { it.name == Settings.cascadeMode }
            if (mode != null) {
                progressSink.addImages(results2, mode)
            } else {
                progressSink.pendingOpsState.value = results2
            }
        }
    }
}
