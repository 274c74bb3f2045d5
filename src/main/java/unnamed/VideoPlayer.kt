/*
 * The board's video players: for each video in WhiteboardState.playingVideos (opened by its
 * "▶", ElementAction kind 0, by another participant's play or by resumeVideos) a panel over the board
 * with the provider's embedded player in a WebView (res/raw/video.html with the video's embed
 * address), "Открыть видео отдельно" (BoardActionRenderer 16: the watch address in the browser) and
 * "Закрыть плеер" (ScreenContent's default kind: the video leaves playingVideos). The player carries
 * out the video's WhiteboardState.videoCommands once its page is ready; what this user does in it
 * comes back through VideoBridge.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Composable
fun videoPlayers(board: WhiteboardState, modifier: Modifier) {
    Column(modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (objectId in board.playingVideos.toList()) {
            key(objectId) { videoPlayer(board, objectId) }
        }
    }
}

@Composable
private fun videoPlayer(board: WhiteboardState, objectId: String) {
    val context = LocalContext.current
    val data = board.getObjectById(objectId)?.props?.get("data") as? JsonObject ?: return
    val ready = remember { mutableStateOf(false) }
    val view = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            addJavascriptInterface(VideoBridge(board, objectId, ready), "VideoBridge")
            val rutube = StringFormat.fieldEquals(data, "provider", "rutube")
            val page = context.resources.openRawResource(online.rallalia.app.R.raw.video).bufferedReader().use { it.readText() }
                .replace("{{provider}}", if (rutube) "rutube" else "youtube").replace("{{src}}", embedUrl(data, rutube))
            loadDataWithBaseURL(ServerAddress.baseUrl(), page, "text/html", "utf-8", null)
        }
    }
    DisposableEffect(view) { onDispose { view.destroy() } }
    val command = board.videoCommands[objectId]
    LaunchedEffect(ready.value, command) {
        if (ready.value && command != null) {
            view.evaluateJavascript("command('${command.action}', ${command.position})", null)
            board.videoCommands.remove(objectId)
        }
    }
    Card(Modifier.width(320.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = { openVideo(context, data) }) { HomeSlot(BoardActionRenderer(16)) }
            IconButton(onClick = { board.playingVideos.remove(objectId) }) { HomeSlot(ScreenContent(29)) }
        }
        AndroidView({ view }, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
    }
}

/** The provider's embed address of a video: RUTUBE's, or YouTube's with its JavaScript API on. */
private fun embedUrl(data: JsonObject, rutube: Boolean): String {
    val id = Uri.encode(JsonUtils.stringOrNull(data["videoId"]) ?: "")
    return if (rutube) "https://rutube.ru/play/embed/$id" else "https://www.youtube.com/embed/$id?enablejsapi=1&playsinline=1"
}

/** "Открыть видео отдельно" and a selected video's "↗": the video's watch address (ShapeFactory.videoUrl) in the browser. */
fun openVideo(context: Context, data: JsonElement?): Any? {
    ShapeFactory.videoUrl(data)?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    return null
}
