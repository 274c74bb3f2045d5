/*
 * Keeps a whiteboard's objects in an ordered list with an id-to-index map, next to Compose state
 * for the viewport, tools, selection and status text, and turns gestures and commands into new or
 * changed objects. Most edits follow one path: build a JSON object, store it with putObject,
 * announce it through sendEvent, push an undo record with recordHistory, then bumpRevision so
 * observers redraw. sendEvent writes straight to eventListener when isOwner is set and a listener
 * exists; otherwise it merges writes per object id in PendingWrites and schedules them.
 * objectIndexById must match positions in objects, so any removal or insertion other than at the
 * end is followed by reindex. Read-only state, from readOnlyState or a locked session, blocks most
 * edits.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull

/**
 * Holds and mutates the whiteboard state: objects, viewport, tools, and the
 * events sent for every edit.
 */
class WhiteboardState(
  @JvmField
  val boardId: String,
  @JvmField
  val authToken: String,
  @JvmField
  val userId: String?,
  context: Context,
  @JvmField
  val userName: String,
) {
  @JvmField
  var lastRefreshTime = 0L

  /**
   * Pastes clipboard HTML or text that holds Miro / Unidraw data (DispatchTask kind 8): the server
   * converts it (POST api/clipboard/convert) and the objects it returns are pasted as copies.
   * A failed conversion shows its message.
   */
  fun pasteData(data: String) {
    if (isReadOnly()) return
    coroutineScope.launch {
      try {
        val objects = newApiClient().convertClipboard(data)
        if (objects.isNotEmpty()) pasteObjects(objects)
      } catch (e: Exception) {
        showMessage(e.message ?: e.toString())
      }
    }
  }
  @JvmField
  var laserEphemeral = false
  /**
   * Coroutine started by laserAt to run pumpLaser; flushLaser cancels it and sets it back to null,
   * so the next laserAt starts a fresh one.
   */
  @JvmField
  var laserJob: Job? = null
  @JvmField
  var dragAnchor: Pair<Number, Number>? = null
  /**
   * Fixed point that resizeTransient scales the selection around; commitTransient clears it when
   * the gesture ends.
   */
  @JvmField
  var scaleAnchor: Pair<Number, Number>? = null
  /**
   * When non-null, resizeTransient changes only a textbox's width, keeping this world x fixed;
   * resizeFromLeft chooses which edge follows the finger.
   */
  @JvmField
  var resizeAnchorX: Float? = null
  @JvmField
  var lastTouchTime = 0L
  @JvmField
  var resizeFromLeft = false
  @JvmField
  var syncJob: Job? = null
  @JvmField
  var isTouchMode = false
  /**
   * Draft and start point of the shape being dragged; finishShape reads both, clears them, and
   * reuses the draft's id for the committed shape.
   */
  @JvmField
  var shapeDraft: RallaliaElement? = null
  @JvmField
  var shapeStart: PointF? = null
  @JvmField
  var isPinching = false
  @JvmField
  var isPanning = false
  /**
   * Whether the moved selection is lined up with a snap guide on x / on y (set while dragging,
   * read on release by the canvas gesture): a lined-up axis is not snapped to the grid as well.
   */
  @JvmField
  var snappedX = false
  @JvmField
  var snappedY = false
  /**
   * Id of the stroke being drawn; finishStroke returns at once when this is null, so a second call
   * for the same stroke does nothing.
   */
  @JvmField
  var currentStrokeId: String? = null
  @JvmField
  var lastSyncTime = 0L
  /**
   * When true and eventListener is set, sendEvent sends at once instead of queuing in
   * PendingWrites.
   */
  @JvmField
  var isOwner = false
  /**
   * Time of the last cursor:move, used by sendCursor to send at most one every 50 ms.
   */
  @JvmField
  var lastCursorSentAt = 0L
  @JvmField
  var eventListener: EditLog? = null
  /**
   * Until this time (ms) the view is broadcast to followers even outside a lesson: a
   * follow:request opens an hour.
   */
  @JvmField
  var followRequestUntil = 0L
  /**
   * Time of the last viewport:broadcast; saveViewport sends at most one every 100 ms and leaves a
   * move inside that window to broadcastJob, which sends it when the window ends.
   */
  @JvmField
  var lastBroadcastAt = 0L
  @JvmField
  var broadcastJob: Job? = null
  /** While true the view is not broadcast. */
  @JvmField
  val broadcastPaused = mutableStateOf(false)
  /**
   * View size in pixels; fitToContent does nothing while the width is under 10, and several
   * placements use half of these values as the view centre.
   */
  @JvmField
  var viewWidth = 0f
  @JvmField
  var viewHeight = 0f

  @JvmField
  val callManager = CallManager(context)
  init {
    // The call speaks on the board's channel, and refreshes its ICE servers (CallAction 24).
    callManager.messenger = SuspendFunction2 { topic, payload -> eventListener?.send(payload as JsonObject, topic as String); Unit }
    callManager.onEnded = object : ActionCallback { override fun run(): Any? { CallAction(this@WhiteboardState, 24).run(); return Unit } }
  }
  @JvmField
  val screenShare = ScreenShareController(context).also { it.userId = userId }
  init {
    // A screen that ends (here or at its presenter) takes its object off the board.
    screenShare.board = this
    screenShare.listener = { id: Any? -> removeIndexed(id as String); bumpRevision(); Unit }
  }
  @JvmField
  val density = context.resources.displayMetrics.density
  @JvmField
  val appContext: Context = context.applicationContext
  @JvmField
  val ownerId = mutableStateOf<String?>(null)
  /**
   * Main-thread scope for uploads, laser pumping and board copies; the SupervisorJob keeps one
   * failing child from cancelling the others.
   */
  @JvmField
  val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  /**
   * Draw order, last element on top; hit tests in findObjectAt and handlePollTap walk it in
   * reverse so the topmost object wins.
   */
  @JvmField
  val objects = ArrayList<RallaliaElement>()
  /**
   * Maps an element id to its position in objects; putObject keeps it for appends, and reindex
   * rebuilds it after removals or front insertions.
   */
  @JvmField
  val objectIndexById = HashMap<String, Int>()
  /**
   * Other participants' strokes while they are drawn, by stroke id (stroke:start, stroke:points,
   * stroke:end); the finished object with the same id replaces one. PageBackgroundDrawer draws them.
   */
  @JvmField
  val objectCache = HashMap<String, Stroke>()
  /** Other participants' cursors by user id (cursor:move); PageBackgroundDrawer draws them. */
  @JvmField
  val pendingRequests = HashMap<String, RemoteCursor>()
  /** Who is on the board (presence:list, presence:join, presence:leave), this user included. */
  @JvmField
  val participants = mutableStateListOf<PersonEntry>()
  /** The user whose view this board follows; null when it follows nobody. */
  @JvmField
  val followTarget = mutableStateOf<String?>(null)
  /** The server's last error message (the error event); null when there is none. */
  @JvmField
  val errorState = mutableStateOf<String?>(null)
  /** Set by board:removed: the owner removed this user from the board, which turns read-only. */
  @JvmField
  val removedState = mutableStateOf(false)
  /** True once the first canvas:full has been applied: the board's objects are here. */
  @JvmField
  val readyState = mutableStateOf(false)
  @JvmField
  var loaded = false
  @JvmField
  val pendingStore = HashMap<String, Boolean>()
  /**
   * Live trails keyed by user; the local user's trail uses selfKey. appendStrokeTrail trims and
   * expires points.
   */
  @JvmField
  val strokePoints = HashMap<String, StrokeTrail>()
  /**
   * Vote state per poll id, passed to buildWidget; handlePollTap reads it but does not change it.
   */
  @JvmField
  val pollVotes = HashMap<String, PollState>()
  /**
   * Counter raised by bumpRevision after each visible change; composables read it through
   * observeRevision to redraw.
   */
  @JvmField
  val revision = mutableIntStateOf(0)
  @JvmField
  val uploadingFiles = mutableStateListOf<String>()
  @JvmField
  val connectedState = mutableStateOf(false)
  /**
   * Created on the first getHistory call, which sendEvent makes when it has to queue a write.
   */
  @JvmField
  val historyHolder: Lazy<PendingWrites> = lazy { PendingWrites(this) }
  @JvmField
  val pendingCountState = mutableStateOf(0)
  @JvmField
  val sharedStateHolder = mutableStateOf(false)
  /**
   * Starts read-only, so editing methods refuse to act until this is cleared.
   */
  @JvmField
  val readOnlyState = mutableStateOf(true)
  @JvmField
  val lessonState = mutableStateOf(
    ToolOptions(false, "", "", false, false, emptyList(), emptyList(), emptyList()),
  )
  @JvmField
  val noticeState = mutableStateOf<String?>(null)
  @JvmField
  val titleState = mutableStateOf<String?>(null)
  @JvmField
  val dialogState = mutableStateOf<String?>(null)
  @JvmField
  val overlayState = mutableStateOf<String?>(null)
  @JvmField
  val loadingState = mutableStateOf(false)
  @JvmField
  val shareStatusState = mutableStateOf<String?>(null)
  @JvmField
  val playingVideos = mutableStateListOf<String>()
  /** True while the lesson is being recorded (rec:state); the owner then streams the view (rec:view). */
  @JvmField
  val recordingState = mutableStateOf(false)
  /** A participant's "show me your view" request (viewport:show-me) until the user answers it. */
  @JvmField
  val showMeRequest = mutableStateOf<ViewportRequest?>(null)
  /** The lesson group this board is (group:state); null outside group work. */
  @JvmField
  val groupInfo = mutableStateOf<GroupInfo?>(null)
  /** A board the lesson sends everyone to (lesson:goto); the board screen opens it. */
  @JvmField
  val gotoBoard = mutableStateOf<String?>(null)
  /** Raised on every comment:changed, so the comment screens reload. */
  @JvmField
  val commentVersion = IntCounterState(0)
  /** True while a followed user's view is being applied (LessonComposeUtils.setViewportZoom). */
  @JvmField
  var applyingRemoteViewport = false
  @JvmField
  val videoCommands = mutableStateMapOf<String, VideoCommand>()
  @JvmField
  val bitmapLoader = HashMap<String, Bitmap>()
  @JvmField
  val syncVersionState = mutableIntStateOf(0)
  @JvmField
  val inputTextState = mutableStateOf("")
  @JvmField
  val cursorState = mutableStateOf<PointF?>(null)
  @JvmField
  val isDraggingState = mutableStateOf(false)
  /**
   * Current scale and offsets; screen = world × scale + offset, the same transform fillAt builds
   * for its mask.
   */
  @JvmField
  val viewportState = mutableStateOf(ViewportState(1f, 0f, 0f))
  val viewport: ViewportState get() = viewportState.value
  /**
   * Restores the last tool from Settings; any stored value other than "select" or "hand" starts
   * the pen.
   */
  @JvmField
  val activeToolState = mutableStateOf(
    when (Settings.lastTool) {
      "select" -> ToolType.SELECT
      "hand" -> ToolType.HAND
      else -> ToolType.PEN
    },
  )
  /**
   * An unparseable stored colour falls back to a fixed default instead of throwing.
   */
  @JvmField
  val strokeColorState = mutableIntStateOf(
    runCatching { Color.parseColor(Settings.penColor) }.getOrDefault(-15064032),
  )
  /**
   * A stored width under 1 is raised to 1.
   */
  @JvmField
  val strokeWidthState = mutableStateOf(Settings.penWidth.let { if (it < 1f) 1f else it })
  @JvmField
  val textSize = mutableStateOf(32f)
  @JvmField
  val fontFamilyState = mutableStateOf(FontInfo.fromName(Settings.fontKey))
  @JvmField
  val isBold = mutableStateOf(false)
  @JvmField
  val isItalic = mutableStateOf(false)
  @JvmField
  val isUnderline = mutableStateOf(false)
  @JvmField
  val textAlign = mutableStateOf("left")
  @JvmField
  val paletteIndexState = mutableStateOf(0)
  @JvmField
  val selectedIdState = mutableStateOf<String?>(null)
  @JvmField
  val shapeKindState = mutableStateOf(
    ShapeType.entries.firstOrNull { it.name == Settings.shapeKind } ?: ShapeType.RECT,
  )
  @JvmField
  val stickyColorState = mutableStateOf(Settings.stickyColor)
  @JvmField
  val toolbarExpanded = mutableStateOf(false)
  /** Whether the server offers the AI helper (GET api/ai/status); the top bar shows its menu then. */
  @JvmField
  val aiEnabled = mutableStateOf(false)
  @JvmField
  val offsetXState = mutableStateOf(0f)
  @JvmField
  val offsetYState = mutableStateOf(0f)
  @JvmField
  val snapGuides = mutableStateOf<List<Any>>(emptyList())
  @JvmField
  val hasPendingChangesState = mutableStateOf(false)
  @JvmField
  val uploadStatusState = mutableStateOf<String?>(null)
  @JvmField
  val pendingOpsState = mutableStateOf<List<Any>?>(null)
  @JvmField
  val pendingTextIdState = mutableStateOf<String?>(null)
  /**
   * Points of the stroke being drawn; finishStroke copies them and clears this list before
   * building the ink object.
   */
  @JvmField
  val currentStrokePoints = ArrayList<PointF>()
  /**
   * Each entry lists the AddedObject or ReplacedObject records of one edit, so a batch such as
   * addObjects forms one entry.
   */
  @JvmField
  val undoStack = ArrayList<List<Any>>()
  /**
   * eraseAt stores the removed objects' old props here instead of in undoStack.
   */
  @JvmField
  var erasedObjects = ArrayList<ReplacedObject>()
  @JvmField
  var needsFit = true
  /**
   * Laser points waiting to be sent; flushLaser sends at most the first 200 and then clears the
   * whole list.
   */
  @JvmField
  val laserPoints = ArrayList<PointF>()
  @JvmField
  val selfKey = "self"
  /**
   * Picks the colour and width rules in getToolColor and getScaledStrokeWidth, and HATCH makes
   * finishStroke try a hatched fill first.
   */
  @JvmField
  var strokeTool = ToolType.PEN
  /**
   * Preview copy of the selection during a resize or scale gesture; commitTransient writes it back
   * only when its props differ.
   */
  @JvmField
  val transientObjectState = mutableStateOf<RallaliaElement?>(null)
  /**
   * Finger distance from scaleAnchor at gesture start; resizeTransient divides the current
   * distance by it to get the scale factor.
   */
  @JvmField
  var scaleStartDistance = 1.0

  companion object {
    @JvmStatic
    fun newUuid(): String = UUID.randomUUID().toString()

    /**
     * Returns null when "userId" is missing; a missing name becomes an empty string, and guest is
     * true only for an explicit JSON true.
     */
    fun parseUser(h: JsonElement?): PersonEntry? {
      val id = JsonUtils.stringOrNull(JsonUtils.child(h, "userId")) ?: return null
      return PersonEntry(
        id,
        JsonUtils.stringOrNull(JsonUtils.child(h, "name")) ?: "",
        JsonUtils.booleanOrNull(JsonUtils.child(h, "guest")) == true,
      )
    }

    /**
     * The list must not be empty, since the first rect seeds the union; fitToContent only passes
     * non-empty lists.
     */
    fun unionRects(list: List<RectF>) = RectF(list[0]).apply { list.forEach { r -> union(r) } }

    /** Sends [topic] with an empty payload. */
    fun updateObjectData(state: WhiteboardState, topic: String) {
      state.eventListener?.send(JsonObject(emptyMap()), topic)
    }
  }

  fun getPendingTextId() = pendingTextIdState.value

  /**
   * With snapping on, rounds each coordinate to the nearest multiple of a spacing taken from scale
   * over density. With spacing 20, (33, 47) becomes (40, 40), because 1.65 rounds to 2 and 2.35
   * rounds to 2.
   */
  fun snapToGrid(x: Float, y: Float): PointF {
    if (Settings.snapEnabled && Settings.snapMode != "none") {
      val spacing = Settings.toRoundedValue(viewport.scale / density)
      return PointF(Math.round(x / spacing) * spacing, Math.round(y / spacing) * spacing)
    }
    return PointF(x, y)
  }

  /**
   * Bundles the text toolbar state into one Focus; addText overrides its size with the
   * scale-adjusted value.
   */
  fun getTextStyle() = Focus(
    fontFamilyState.value,
    getFontSize(),
    isBold.value,
    isItalic.value,
    isUnderline.value,
    textAlign.value,
  )

  /**
   * Ends the current stroke: stroke:end is sent for its id every time, then with commit a HATCH
   * stroke is first tried as a hatched group, and if none results, or for any other tool, the
   * points become one ink path object. Without commit nothing is added and only the revision is
   * bumped.
   */
  fun finishStroke(commit: Boolean) {
    // Clearing the id and copying then clearing the points first makes repeated calls no-ops and
    // frees the buffer for the next stroke.
    val strokeId = currentStrokeId ?: return
    currentStrokeId = null
    val points: List<PointF> = ArrayList(currentStrokePoints)
    currentStrokePoints.clear()
    eventListener?.send(JsonObject(mapOf("id" to JsonPrimitive(strokeId))), "stroke:end")
    if (commit && strokeTool == ToolType.HATCH) {
      val color = strokeColorState.intValue
      val width = getScaledStrokeWidth()
      // Drop points closer than 4px to the previous kept one.
      val simplified: List<PointF> = if (points.size < 3) {
        points
      } else {
        // The first and last points are always kept, so the shape's ends are preserved however
        // dense the samples are.
        val kept = arrayListOf(points[0])
        for (idx in 1 until points.size - 1) {
          val last = kept.last()
          val p = points[idx]
          val dx = last.x - p.x
          val dy = last.y - p.y
          // Squared distance against 16 avoids a square root: a point 3 and 3 away gives 18 and is
          // kept, one 2 and 3 away gives 13 and is dropped.
          if (dy * dy + dx * dx > 16f) kept.add(p)
        }
        kept.add(points.last())
        kept
      }
      var hatch: JsonObject? = null
      // A hatch needs at least six kept points.
      if (simplified.size >= 6 && simplified.size >= 4) {
        val spanX = simplified.maxOf { it.x } - simplified.minOf { it.x }
        val spanY = simplified.maxOf { it.y } - simplified.minOf { it.y }
        // Only a stroke that ends near its start forms a closed area to hatch.
        if (hypot(simplified.first().x - simplified.last().x, simplified.first().y - simplified.last().y) <
          max(24f, min(spanX, spanY) * 0.25f)
        ) {
          val polygon = ArrayList(simplified)
          // Closes the ring explicitly so the last edge exists when scan lines are intersected
          // with consecutive point pairs.
          if (hypot(polygon.first().x - polygon.last().x, polygon.first().y - polygon.last().y) > 1f) {
            polygon.add(PointF(polygon.first().x, polygon.first().y))
          }
          val minX = polygon.minOf { it.x }.toDouble()
          val maxX = polygon.maxOf { it.x }.toDouble()
          val minY = polygon.minOf { it.y }.toDouble()
          val maxY = polygon.maxOf { it.y }.toDouble()
          val boxW = maxX - minX
          val boxH = maxY - minY
          // A box under 20 units wide or high gets no hatch, and the stroke falls through to a
          // normal ink path.
          if (!(boxW < 20.0) && !(boxH < 20.0)) {
            val lineWidth = width.toDouble()
            // Line spacing is 3.2 times the stroke width, at least 5; width 2 gives spacing 6.4.
            val spacing = max(5.0, lineWidth * 3.2)
            val cx = (minX + maxX) / 2.0
            val cy = (minY + maxY) / 2.0
            // Box diagonal plus two spacings, so every scan line, centred anywhere near the box,
            // spans the whole box.
            val diag = spacing * 2.0 + hypot(maxX - minX, maxY - minY)
            val segments = ArrayList<Pair<PointF, PointF>>()
            // Number of lines on each side of the centre; diag 100 and spacing 10 give n = 22, so
            // 45 parallel lines are tried.
            val n = (ceil(diag / spacing).toInt() shl 1) + 2
            // Diagonal scan lines clipped against the polygon, kept in pairs of crossings.
            for (k in -n..n) {
              val kd = k.toDouble()
              // Each line's centre steps along the (-1, 1) diagonal by k spacings, and the line
              // runs along (1, 1) from ax,ay to bx,by, a length of twice diag.
              val ox = -0.7071067811865475 * kd * spacing + cx
              val oy = kd * 0.7071067811865476 * spacing + cy
              val hx = 0.7071067811865476 * diag
              val hy = 0.7071067811865475 * diag
              val ax = ox - hx
              val ay = oy - hy
              val bx = ox + hx
              val by = oy + hy
              val hits = ArrayList<Double>()
              for (idx in 0 until polygon.size - 1) {
                val p = polygon[idx]
                val q = polygon[idx + 1]
                val dx = bx - ax
                val dy = by - ay
                val ex = (q.x - p.x).toDouble()
                val ey = (q.y - p.y).toDouble()
                // Cross product of the scan line and the edge; near zero means they are parallel,
                // so the edge is skipped.
                val denom = dx * ey - dy * ex
                if (!(abs(denom) < 1e-08)) {
                  val rx = p.x - ax
                  val ry = p.y - ay
                  // t is the position along the scan line and u along the polygon edge; both
                  // within 0 to 1 means the two segments really cross.
                  val t = (ey * rx - ex * ry) / denom
                  val u = (rx * dy - ry * dx) / denom
                  if (!(t < 0.0) && !(t > 1.0) && !(u < 0.0) && !(u > 1.0)) hits.add(t)
                }
              }
              // Sorted crossings are paired first with second, third with fourth, giving the spans
              // inside the polygon by the even-odd rule; an unpaired last crossing is ignored.
              if (hits.size > 1) hits.sort()
              var j = 0
              while (j + 1 < hits.size) {
                val t0 = hits[j]
                val t1 = hits[j + 1]
                j += 2
                // t spans times the line length give the span length; spans under half a unit are
                // dropped.
                if (!((t1 - t0) * diag * 2.0 < 0.5)) {
                  val dx = bx - ax
                  val dy = by - ay
                  val start = PointF((dx * t0 + ax).toFloat(), (t0 * dy + ay).toFloat())
                  val end = PointF((dx * t1 + ax).toFloat(), (dy * t1 + ay).toFloat())
                  segments.add(Pair(start, end))
                }
              }
            }
            if (segments.isNotEmpty()) {
              // The hatch colour is the stroke colour with alpha forced to 255; opacity is set
              // separately on each part.
              val colorHex = ColorUtils.s(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)))
              val parts = ArrayList<Element>()
              // The outline is 0.6 of the stroke width, at least 1, and its box grows by half that
              // width so the drawn stroke fits inside left, top and the bounds.
              val outlineWidth = max(1.0, lineWidth * 0.6)
              val half = outlineWidth / 2.0
              val left = minX - half
              val top = minY - half
              // Points are absolute world coordinates, the same ones used for the box.
              val pointList = polygon.map { p ->
                JsonObject(mapOf("x" to VectorRenderer.toRoundedDimension(p.x.toDouble()), "y" to VectorRenderer.toRoundedDimension(p.y.toDouble())))
              }
              val outline = linkedMapOf<String, JsonElement>(
                "type" to JsonPrimitive("polyline"),
                "version" to JsonPrimitive("5.3.0"),
                "originX" to JsonPrimitive("left"),
                "originY" to JsonPrimitive("top"),
                "left" to VectorRenderer.toRoundedDimension(left),
                "top" to VectorRenderer.toRoundedDimension(top),
                "width" to VectorRenderer.toRoundedDimension(boxW),
                "height" to VectorRenderer.toRoundedDimension(boxH),
                "scaleX" to JsonPrimitive(1),
                "scaleY" to JsonPrimitive(1),
                "angle" to JsonPrimitive(0),
                "opacity" to JsonPrimitive(0.55),
                "visible" to JsonPrimitive(true),
                "fill" to JsonPrimitive("transparent"),
                "stroke" to JsonPrimitive(colorHex),
                "strokeWidth" to VectorRenderer.toRoundedDimension(outlineWidth),
                "strokeLineCap" to JsonPrimitive("butt"),
                "strokeLineJoin" to JsonPrimitive("miter"),
                "points" to JsonArray(pointList),
              )
              parts.add(
                Element(outline, RectF(left.toFloat(), top.toFloat(), (maxX + half).toFloat(), (maxY + half).toFloat())),
              )
              // Hatch lines are 0.85 of the stroke width, at least 1, drawn with round caps and
              // 0.72 opacity.
              val hatchWidth = max(1.0, lineWidth * 0.85)
              for ((start, end) in segments) {
                val part = ShapeFactory.createLine(start.x.toDouble(), start.y.toDouble(), end.x.toDouble(), end.y.toDouble(), colorHex, hatchWidth, null)
                part.props["opacity"] = JsonPrimitive(0.72)
                part.props["strokeLineCap"] = JsonPrimitive("round")
                parts.add(part)
              }
              // The group's bounds are the union of the outline and every hatch line.
              val bounds = RectF(parts[0].bounds)
              for (part in parts.drop(1)) bounds.union(part.bounds)
              // The group takes the stroke's id, so the added object carries the id that
              // stroke:end just announced.
              hatch = ShapeFactory.groupWidgets(
                parts,
                mapOf("drawTool" to JsonPrimitive("hatch")),
                "ink",
                Bounds2(bounds.left.toDouble(), bounds.top.toDouble()),
                strokeId,
                false,
              )
            }
          }
        }
      }
      // A successful hatch replaces the normal ink object entirely, so the method returns before
      // the ink path below.
      if (hatch != null) {
        addObject(RallaliaElement(hatch))
        bumpRevision()
        return
      }
    }
    if (commit) {
      val color = getToolColor()
      val width = getScaledStrokeWidth()
      val toolName = strokeTool.id
      var ink: JsonObject? = null
      if (points.isNotEmpty()) {
        // A single tap point gets a twin 0.01 to the right, so the path has two points and pts[1]
        // exists.
        val pts = if (points.size == 1) points + PointF(points[0].x + 0.01f, points[0].y) else points
        val commands = ArrayList<JsonElement>()
        commands.add(JsonArray(listOf(JsonPrimitive("M"), TextFactory.number(pts[0].x), TextFactory.number(pts[0].y))))
        // Quadratic segments through the midpoints of consecutive points.
        var prev = pts[0]
        var next = pts[1]
        var idx = 1
        // The loop runs once per point after the first. For points A, B, C it emits M A, Q A
        // mid(A,B), Q B mid(B,C), then L C after the loop; a point equal to the previous one adds
        // no Q.
        while (idx < pts.size) {
          if (prev.x != next.x || prev.y != next.y) {
            commands.add(
              JsonArray(
                listOf(
                  JsonPrimitive("Q"),
                  TextFactory.number(prev.x),
                  TextFactory.number(prev.y),
                  TextFactory.number((prev.x + next.x) / 2f),
                  TextFactory.number((prev.y + next.y) / 2f),
                ),
              ),
            )
          }
          prev = pts[idx]
          idx++
          if (idx < pts.size) next = pts[idx]
        }
        commands.add(JsonArray(listOf(JsonPrimitive("L"), TextFactory.number(prev.x), TextFactory.number(prev.y))))
        val path = JsonArray(commands)
        // Bounds come from parsing the finished path; left and top move out by half the stroke
        // width so the round caps stay inside the box.
        val box = parsePathData(path).bounds as RectF
        val halfWidth = width / 2f
        ink = buildJsonObject {
          put("type", JsonPrimitive("path"))
          put("version", JsonPrimitive("5.3.0"))
          put("originX", JsonPrimitive("left"))
          put("originY", JsonPrimitive("top"))
          put("left", TextFactory.number(box.left - halfWidth))
          put("top", TextFactory.number(box.top - halfWidth))
          // Width is floored at 0.01 so a vertical stroke still has a non-zero width; height has
          // no floor.
          put("width", TextFactory.number(max(box.width(), 0.01f)))
          put("height", TextFactory.number(box.height()))
          put("fill", JsonNull)
          put("stroke", JsonPrimitive(ColorUtils.s(color)))
          put("strokeWidth", JsonPrimitive(width))
          put("strokeLineCap", JsonPrimitive("round"))
          put("strokeLineJoin", JsonPrimitive("round"))
          put("strokeMiterLimit", JsonPrimitive(10))
          put("scaleX", JsonPrimitive(1))
          put("scaleY", JsonPrimitive(1))
          put("angle", JsonPrimitive(0))
          put("opacity", JsonPrimitive(1))
          // The stroke id becomes the object id, both at top level and in data, with drawTool
          // recording which tool drew it.
          put("rallaliaId", JsonPrimitive(strokeId))
          put("rallaliaType", JsonPrimitive("ink"))
          put(
            "data",
            JsonObject(
              mapOf(
                "rallaliaType" to JsonPrimitive("ink"),
                "rallaliaId" to JsonPrimitive(strokeId),
                "drawTool" to JsonPrimitive(toolName),
              ),
            ),
          )
          put("path", path)
        }
      }
      if (ink != null) addObject(RallaliaElement(ink))
    }
    // Runs with or without commit, so observers redraw after the in-progress stroke is dropped.
    bumpRevision()
  }

  /**
   * First call creates the PendingWrites instance through the lazy holder.
   */
  fun getHistory(): PendingWrites = historyHolder.value

  /**
   * Converts the screen point to world coordinates, adds it to the local trail (a laser one unless the
   * tool is EPHEMERAL) and buffers it for sending, starting one pumpLaser coroutine if none is
   * running.
   */
  fun laserAt(x: Float, y: Float) {
    if (isReadOnly()) return
    val ephemeral = getActiveTool() == ToolType.EPHEMERAL
    val point = PointF(viewport.toWorldX(x), viewport.toWorldY(y))
    appendStrokeTrail(selfKey, !ephemeral, listOf(point), null)
    // flushLaser runs before laserEphemeral is updated, so buffered points are sent with the mode
    // they were drawn in and one batch never mixes modes.
    if (laserEphemeral != ephemeral) flushLaser()
    laserEphemeral = ephemeral
    laserPoints.add(point)
    if (laserJob == null) {
      laserJob = coroutineScope.launch { pumpLaser() }
    }
    bumpRevision()
  }

  fun getStrokeWidth() = strokeWidthState.value

  /**
   * Rebuilds a poll from new data at its current placement with current votes and visibility,
   * records the old props for undo, stores it and sends object:update. An unknown id, read-only
   * mode, a locked poll or a null buildWidget result leaves everything unchanged.
   */
  fun updatePollData(data: JsonObject, id: String) {
    val index = objectIndexById[id] ?: return
    val element = objects[index]
    val props = element.props
    if (!isReadOnly() && !element.isLocked) {
      val rebuilt = ShapeFactory.buildWidget(data, Bounds2(props), id, pollVotes[id], canViewPoll(data), 0)
      if (rebuilt != null) {
        val updated = RallaliaElement(rebuilt)
        recordHistory(listOf(ReplacedObject(props)))
        putObject(updated)
        sendEvent(JsonObject(mapOf("object" to rebuilt)), "object:update")
        bumpRevision()
      }
    }
  }

  fun getPendingOps() = pendingOpsState.value

  /**
   * Replaces the element in place when its id is known; otherwise appends it and records its index
   * as the old list size. It sends no event and records no history.
   */
  fun putObject(element: RallaliaElement) {
    val index = objectIndexById[element.elementId]
    if (index != null) {
      objects[index] = element
      return
    }
    objectIndexById[element.elementId] = objects.size
    objects.add(element)
  }

  /**
   * True when the board is read-only or the session is locked, so every edit guard also respects
   * session locks.
   */
  fun isReadOnly(): Boolean = readOnlyState.value || isSessionLocked()

  /** Handles a tap on a poll option; returns true when a poll option was hit. */
  fun handlePollTap(x: Float, y: Float): Boolean {
    // Hit testing is in world coordinates; the first poll found in reverse order is the topmost
    // one.
    val wx = viewport.toWorldX(x)
    val wy = viewport.toWorldY(y)
    var hit: RallaliaElement? = null
    for (element in objects.asReversed()) {
      if (element.type == "poll" && element.model.transformedBounds.contains(wx, wy)) {
        hit = element
        break
      }
    }
    if (hit == null) return false
    val props = hit.props
    val id = hit.elementId
    val geometry = hit.model
    var option: Int? = null
    if (hit.type == "poll") {
      val data = props["data"]
      if (data != null) {
        // Map the tap into the poll's local coordinates and test each option row.
        val inverse = Matrix()
        // The inverse of the poll's transform maps the tap into local space centred on the poll;
        // adding half the width and height moves the origin to its top-left corner.
        geometry.matrix.invert(inverse)
        val local = floatArrayOf(wx, wy)
        inverse.mapPoints(local)
        val localX = JsonUtils.getDouble(props, "width", 0.0) / 2.0 + local[0]
        val localY = JsonUtils.getDouble(props, "height", 0.0) / 2.0 + local[1]
        val children = JsonUtils.arrayOrNull(props["objects"])
        // The second child of the poll's objects is treated as the title, and its height sets
        // where the option rows start.
        val title = children?.getOrNull(1)
        val titleHeight = if (title != null) JsonUtils.child(title, "height") else null
        // The first row starts at 16 + title height (24 when missing) + 10. Rows are 34 high, 42
        // apart, between x 16 and 324; with a 30-high title, rows span 56 to 90 and 98 to 132, so
        // local y 95 hits no option.
        var rowTop = 16.0 + (JsonUtils.doubleOrNull(titleHeight) ?: 24.0) + 10.0
        val options = JsonUtils.arrayOrNull(JsonUtils.child(data, "options"))
        val count = options?.size ?: 0
        for (i in 0 until count) {
          if (localX >= 16.0 && localX <= 324.0 && localY >= rowTop && localY <= rowTop + 34.0) {
            option = i
            break
          }
          rowTop += 42.0
        }
      }
    }
    if (option != null) {
      val data = props["data"]
      // A closed poll still consumes the tap (returns true) but sends no vote.
      if (JsonUtils.booleanOrNull(JsonUtils.child(data, "closed")) != true) {
        val votes = pollVotes[id]
        val selected = (votes?.myVotes ?: emptyList()).toMutableSet()
        // Multi-choice polls toggle the tapped option; single-choice polls replace the selection
        // with it.
        if (JsonUtils.booleanOrNull(JsonUtils.child(data, "multi")) == true) {
          if (!selected.remove(option)) selected.add(option)
        } else {
          selected.clear()
          selected.add(option)
        }
        // The full sorted selection is sent as poll:vote; pollVotes itself is left unchanged here.
        eventListener?.let { listener ->
          val indexes = selected.sorted().map { JsonPrimitive(it) }
          listener.send(
            JsonObject(mapOf("objectId" to JsonPrimitive(id), "optionIndexes" to JsonArray(indexes))),
            "poll:vote",
          )
        }
      }
      return true
    }
    // A tap inside a poll but outside every option row returns false, so the caller can handle it
    // as a normal tap.
    return false
  }

  fun isLoading() = loadingState.value

  /** Left and right middle handles of the selected unrotated textbox, in screen coordinates. */
  fun getSelectedObjectsBounds(): List<PointF>? {
    val element = getTransientObject() ?: getSelectedObject() ?: return null
    // Only unlocked, non-sticky textboxes with angle 0 (a missing angle counts as 0) get handles,
    // placed at the vertical centre of the padded selection bounds.
    if (getNodeType(element) == "textbox" && !element.isSticky && !element.isLocked) {
      val angle = JsonUtils.doubleOrNull(element.props["angle"])
      if ((angle ?: 0.0) == 0.0) {
        val bounds = getSelectionBounds()
        if (bounds != null) {
          return listOf(PointF(bounds.left, bounds.centerY()), PointF(bounds.right, bounds.centerY()))
        }
      }
    }
    return null
  }

  fun isDragging() = isDraggingState.value

  fun getTransientObject() = transientObjectState.value

  /** Reads the revision so the caller observes it. */
  fun observeRevision() {
    revision.intValue
  }

  /**
   * World point under the middle of the view; new objects are centred here.
   */
  fun getViewCenter() = PointF(viewport.toWorldX(viewWidth / 2f), viewport.toWorldY(viewHeight / 2f))

  /**
   * Null when nothing is selected or the selected id is no longer in objectIndexById.
   */
  fun getSelectedObject() = getSelectedId()?.let { objectIndexById[it] }?.let { objects[it] }

  fun getSelectedId() = selectedIdState.value

  /**
   * Colour depends on the stroke tool's ordinal: one ordinal uses a fixed colour, two others keep
   * the stroke RGB with alpha 209 or 140, and the rest use the stroke colour unchanged.
   */
  fun getToolColor(): Int {
    val color = strokeColorState.intValue
    return when (strokeTool.ordinal) {
      3 -> -1087689941
      4 -> Color.argb(209, Color.red(color), Color.green(color), Color.blue(color))
      5 -> Color.argb(140, Color.red(color), Color.green(color), Color.blue(color))
      else -> color
    }
  }

  /**
   * Divides by scale so the line looks the same thickness on screen, keeping two decimals. Width 4
   * at scale 2 gives 2.0; at scale 3 it gives 1.33. Three tool ordinals use fixed base widths and
   * round, while the others truncate the user width.
   */
  fun getScaledStrokeWidth(): Float = when (strokeTool.ordinal) {
    3 -> Math.round(2.0f / viewport.scale * 100f)
    4 -> Math.round(2.5f / viewport.scale * 100f)
    5 -> Math.round(1.5f / viewport.scale * 100f)
    else -> (getStrokeWidth() / viewport.scale * 100f).toInt()
  } / 100f

  fun getActiveTool() = activeToolState.value

  /** Bounds of other objects within three screens around the view. */
  fun nearbyBounds(excludeId: String): ArrayList<RectF> {
    val scale = viewport.scale
    val left = viewport.toWorldX(0f) - viewWidth / scale
    val top = viewport.toWorldY(0f) - viewHeight / scale
    val area = RectF(left, top, viewWidth * 3f / scale + left, 3f * viewHeight / scale + top)
    val matches = objects.filter {
      it.elementId != excludeId && !it.model.transformedBounds.isEmpty && RectF.intersects(it.model.transformedBounds, area)
    }
    return ArrayList(matches.map { it.model.transformedBounds })
  }

  /**
   * Walks objects top-down and returns the first hit. radius is in screen pixels; divided by scale
   * it becomes world tolerance, so 20 px at scale 2 is 10 units.
   */
  fun findObjectAt(x: Float, y: Float, radius: Float): RallaliaElement? {
    val wx = viewport.toWorldX(x)
    val wy = viewport.toWorldY(y)
    val tolerance = radius / viewport.scale
    for (i in objects.indices.reversed()) {
      val obj = objects[i]
      val geometry = obj.model
      val expanded = RectF(geometry.transformedBounds).apply { inset(-tolerance, -tolerance) }
      if (expanded.contains(wx, wy)) {
        if (obj.type == "frame") {
          // Frames are hit on their border or title strip, not in their body.
          val inner = RectF(geometry.transformedBounds).apply { inset(2f * tolerance, 2f * tolerance) }
          // Hit when outside the inner rect inset by twice the tolerance, or within 30 world units
          // of the top edge; taps deep inside the frame body fall through to objects below.
          if (!inner.contains(wx, wy) || !(wy > geometry.transformedBounds.top + 30f)) return obj
        } else if (geometry.hitTest(wx, wy, tolerance)) {
          return obj
        }
      }
    }
    return null
  }

  fun uploadImages(files: List<PdfCandidate>) {
    // A non-null upload status acts as a busy flag: a second upload or an import is refused until
    // the status is cleared.
    if (!isReadOnly() && files.isNotEmpty() && uploadStatusState.value == null) {
      val client = ApiClient(ServerAddress.baseUrl(), authToken)
      setUploadStatus(Res.c("Загрузка…"))
      coroutineScope.launch { PdfImportCoroutine(client, files, this@WhiteboardState)(this) }
    }
  }

  /**
   * Copies the template, stamps poll authorship (JsonNull when there is no user) or the next frame
   * order number, places it at the view centre with a fresh id, then selects it and switches to
   * the select tool.
   */
  fun addTemplateObject(template: Map<String, JsonElement>) {
    if (isReadOnly()) return
    val props = LinkedHashMap<String, JsonElement>(template)
    val kind = JsonUtils.stringOrNull(props["rallaliaType"])
    if (kind == "poll") {
      props["authorId"] = userId?.let { JsonPrimitive(it) } ?: JsonNull
    }
    if (kind == "frame") {
      // Frame order is one more than the current number of frames, so the first frame gets 1.
      val order = objects.count { it.type == "frame" } + 1
      props["order"] = JsonPrimitive(order)
    }
    val center = getViewCenter()
    val placed = ShapeFactory.INSTANCE.createWidget(
      JsonObject(props),
      Bounds2(center.x.toDouble(), center.y.toDouble()),
      newUuid(),
      null,
      true,
      true,
    )
    if (placed != null) {
      val element = RallaliaElement(placed)
      val id = element.elementId
      if (kind == "frame") {
        // Frames go to the bottom of the stack.
        objects.add(0, element)
        // Inserting at index 0 shifts every index, so reindex is required, and the add event,
        // history entry and revision bump are repeated here because addObject only appends.
        reindex()
        sendEvent(JsonObject(mapOf("object" to placed)), "object:add")
        recordHistory(listOf(AddedObject(id)))
        bumpRevision()
      } else {
        addObject(element)
      }
      setSelectedId(id)
      activeToolState.value = ToolType.SELECT
    }
  }

  fun isBoardOwner(): Boolean = userId != null && userId == ownerId.value

  /**
   * Builds the JSON for a dragged shape: arrows and line-kind shapes go to CanvasShapes, and other
   * kinds are built here from the drag rectangle. zoom is scale over density, so dividing by it
   * keeps sizes constant in dp on screen.
   */
  /** The board's mic and camera request: its call starts once the mic is allowed. */
  fun onPermissionsResult(results: Map<*, *>) {
    if (results["android.permission.RECORD_AUDIO"] == true) callManager.start(results["android.permission.CAMERA"] == true)
  }

  fun createShape(start: PointF, end: PointF, objectId: String): RallaliaElement {
    val zoom = viewport.scale / density
    val json: JsonObject
    if (getActiveTool() == ToolType.ARROW) {
      // Arrow stroke width is three quarters of the user width in screen terms, kept to two
      // decimals.
      json = CanvasShapes.buildArrow(
        start,
        end,
        strokeColorState.intValue,
        (getStrokeWidth() * 0.75f / zoom * 100f).toInt() / 100f,
        objectId,
      )
    } else if (shapeKindState.value.hasFill) {
      json = CanvasShapes.buildLineShape(
        shapeKindState.value,
        start,
        end,
        strokeColorState.intValue,
        max(1f, getStrokeWidth() / 2f) / zoom,
        10f / zoom,
        objectId,
      )
    } else {
      // Shapes are at least 16 dp on screen in each direction; at zoom 2 that is 8 world units,
      // measured from the drag's top-left corner.
      val minSize = 16f / zoom
      val rect = RectF(min(start.x, end.x), min(start.y, end.y), 0f, 0f)
      rect.right = max(minSize, abs(end.x - start.x)) + rect.left
      rect.bottom = max(minSize, abs(end.y - start.y)) + rect.top
      val kind = shapeKindState.value
      val color = strokeColorState.intValue
      val strokeW = max(1f, getStrokeWidth() / 2f) / zoom
      if (kind.hasFill) {
        json = CanvasShapes.buildLineShape(kind, PointF(rect.left, rect.top), PointF(rect.right, rect.bottom), color, strokeW, 10f, objectId)
      } else {
        val width = rect.width()
        val height = rect.height()
        // The branch follows the shape kind's ordinal: 0 and 1 give rects, 2 an ellipse, 3 and 4
        // polygons, anything else a speech bubble.
        val map: MutableMap<String, JsonElement> = when (kind.ordinal) {
          0, 1 -> {
            // Only ROUND_RECT gets rounded corners: 22% of the smaller side, at most 28; a 100 by
            // 60 rect gets radius 13.2.
            val radius = if (kind == ShapeType.ROUND_RECT) min(28f, min(width, height) * 0.22f) else 0f
            val m = CanvasShapes.baseObject("rect", rect.left, rect.top, width, height)
            m["rx"] = CanvasShapes.roundValue(radius)
            m["ry"] = CanvasShapes.roundValue(radius)
            m
          }
          2 -> {
            val m = CanvasShapes.baseObject("ellipse", rect.left, rect.top, width, height)
            m["rx"] = CanvasShapes.roundValue(width / 2f)
            m["ry"] = CanvasShapes.roundValue(height / 2f)
            m
          }
          3, 4 -> {
            val cx = width / 2f
            val cy = height / 2f
            val points = ArrayList<PointF>()
            if (kind == ShapeType.STAR) {
              // A star has ten points alternating outer radius and 0.42 of it, 36 degrees apart,
              // starting straight up; the other polygon kind has six points 60 degrees apart
              // starting at the right.
              val outer = min(width, height) / 2f
              val inner = 0.42f * outer
              for (i in 0 until 10) {
                val angle = i * 3.141592653589793 / 5.0 + -1.5707963267948966
                val r = if (i % 2 == 0) outer else inner
                points.add(PointF(cos(angle).toFloat() * r + cx, r * sin(angle).toFloat() + cy))
              }
            } else {
              val r = min(width, height) / 2f
              for (i in 0 until 6) {
                val angle = (i shl 1) * 3.141592653589793 / 6.0
                points.add(PointF(cos(angle).toFloat() * r + cx, sin(angle).toFloat() * r + cy))
              }
            }
            // The polygon's width and height come from its points' extent rather than the drag
            // rect, so a non-square drag yields a shape sized by the smaller side.
            val box = CanvasShapes.boundsOf(points)
            val m = CanvasShapes.baseObject("polygon", rect.left, rect.top, box.width(), box.height())
            m["points"] = JsonArray(
              points.map { p ->
                JsonObject(
                  mapOf(
                    "x" to JsonPrimitive((p.x * 100f).roundToInt() / 100.0),
                    "y" to JsonPrimitive((p.y * 100f).roundToInt() / 100.0),
                  ),
                )
              },
            )
            m
          }
          else -> {
            // Speech bubble: rounded body with a tail at the lower left.
            val r = min(14f, min(width, height) * 0.12f)
            // The tail takes 18% of the smaller side below the body, which stays at least 20 high;
            // a 200 by 100 bubble has corner radius 12 and body bottom 82.
            val bodyBottom = max(20f, height - min(width, height) * 0.18f)
            val m = CanvasShapes.baseObject("path", rect.left, rect.top, width, height)
            val right = width - r
            val above = bodyBottom - r
            m["path"] = JsonArray(
              listOf(
                CanvasShapes.pathCommand("M", r, 0f),
                CanvasShapes.pathCommand("L", right, 0f),
                CanvasShapes.pathCommand("Q", width, 0f, width, r),
                CanvasShapes.pathCommand("L", width, above),
                CanvasShapes.pathCommand("Q", width, bodyBottom, right, bodyBottom),
                CanvasShapes.pathCommand("L", max(8f + r, 0.28f * width), bodyBottom),
                CanvasShapes.pathCommand("L", width * 0.12f, height),
                CanvasShapes.pathCommand("L", width * 0.18f, bodyBottom),
                CanvasShapes.pathCommand("L", r, bodyBottom),
                CanvasShapes.pathCommand("Q", 0f, bodyBottom, 0f, above),
                CanvasShapes.pathCommand("L", 0f, r),
                CanvasShapes.pathCommand("Q", 0f, 0f, r, 0f),
                CanvasShapes.pathCommand("Z"),
              ),
            )
            m
          }
        } as MutableMap<String, JsonElement>
        // Fill is the stroke colour at alpha 31, and the stroke colour is forced fully opaque.
        map["fill"] = JsonPrimitive(ColorUtils.s(Color.argb(31, Color.red(color), Color.green(color), Color.blue(color))))
        map["stroke"] = JsonPrimitive(ColorUtils.s(color or 0xFF000000.toInt()))
        map["strokeWidth"] = CanvasShapes.roundValue(strokeW)
        map["rallaliaId"] = JsonPrimitive(objectId)
        map["rallaliaType"] = JsonPrimitive("shape")
        map["data"] = JsonObject(
          mapOf(
            "rallaliaType" to JsonPrimitive("shape"),
            "shapeKind" to JsonPrimitive(kind.kindName),
            "rallaliaId" to JsonPrimitive(objectId),
          ),
        )
        json = JsonObject(map)
      }
    }
    return RallaliaElement(json)
  }

  fun getObjectById(id: String) = objectIndexById[id]?.let { objects[it] }

  /**
   * Offsets are in screen pixels, so panning moves content by dx, dy on screen regardless of zoom.
   */
  fun panBy(dx: Float, dy: Float) =
    setViewport(viewport.copy(offsetX = viewport.offsetX + dx, offsetY = viewport.offsetY + dy))

  /**
   * The full add path for one element: store, send object:add, record one undo entry, redraw. It
   * does not check read-only mode itself.
   */
  fun addObject(o: RallaliaElement) {
    putObject(o)
    sendEvent(JsonObject(mapOf("object" to o.props)), "object:add")
    recordHistory(listOf(AddedObject(o.elementId)))
    bumpRevision()
  }

  /**
   * A pasted single line: another board's link brings that board's objects over (importFromBoard),
   * else a video link becomes a player (addVideoFromUrl). False leaves the line to become text.
   */
  fun tryHandleSingleLine(line: String): Boolean {
    val source = BoardLinks.parseBoardId(line)
    if (source == null || source == boardId) return addVideoFromUrl(line)
    importFromBoard(source)
    return true
  }

  fun importFromBoard(sourceBoardId: String) {
    // Shares the upload-status busy flag with uploadImages, so an import and an upload cannot run
    // together.
    if (!isReadOnly() && uploadStatusState.value == null) {
      setUploadStatus(Res.c("Переносим с другой доски…"))
      coroutineScope.launch { copyFromBoard(sourceBoardId) }
    }
  }

  /**
   * All elements share one undo entry, so a single undo step covers the whole batch.
   */
  fun addObjects(list: List<RallaliaElement>) {
    if (isReadOnly() || list.isEmpty()) return
    list.forEach { o ->
      putObject(o)
      sendEvent(JsonObject(mapOf("object" to o.props)), "object:add")
    }
    val refs = list.map { AddedObject(it.elementId) }
    recordHistory(refs)
    bumpRevision()
  }

  /** Pastes copies of [items] with fresh ids, centred in the view. */
  fun pasteObjects(items: List<JsonElement>) {
    if (isReadOnly()) return
    val copies = ArrayList<RallaliaElement>()
    for (item in items) {
      var copy: RallaliaElement? = null
      val source = item as? JsonObject
      if (source != null) {
        val kind = JsonUtils.stringOrNull(source["rallaliaType"])
          ?: JsonUtils.stringOrNull(JsonUtils.child(source["data"], "rallaliaType"))
        // Screen-share objects are never pasted; only the rallaliaType at top level or in data is
        // checked.
        if (kind != "screenshare") {
          val newId = UUID.randomUUID().toString()
          // Items whose RallaliaElement construction throws are dropped instead of aborting the
          // paste; both the top-level and data rallaliaId get the same new id.
          copy = runCatching {
            val map = LinkedHashMap<String, JsonElement>(source)
            map["rallaliaId"] = JsonPrimitive(newId)
            val data = source["data"] as? JsonObject
            if (data != null) {
              val dataMap = LinkedHashMap<String, JsonElement>(data)
              dataMap["rallaliaId"] = JsonPrimitive(newId)
              map["data"] = JsonObject(dataMap)
            }
            RallaliaElement(JsonObject(map))
          }.getOrNull()
        }
      }
      if (copy != null) copies.add(copy)
    }
    if (copies.isEmpty()) return
    // Union of all non-empty bounds; if every copy has empty bounds, the paste keeps the original
    // positions.
    val union = RectF()
    for (copy in copies) {
      val r = copy.model.transformedBounds
      if (!r.isEmpty) {
        if (union.isEmpty) {
          union.set(r)
          continue
        }
        union.union(r)
      }
    }
    val center = getViewCenter()
    var dy = 0f
    // Shifts the group so its bounds' centre lands on the view centre, keeping the items' relative
    // layout.
    val dx = if (union.isEmpty) 0f else center.x - union.centerX()
    if (!union.isEmpty) dy = center.y - union.centerY()
    val moved = ArrayList(copies.map { it.moveBy(dx, dy) })
    addObjects(moved)
    var selected: String? = null
    // Only a single pasted object is selected; a multi-item paste clears the selection.
    if (moved.size == 1) selected = moved[0].elementId
    setSelectedId(selected)
    activeToolState.value = ToolType.SELECT
  }

  /**
   * Returns the new note's id, or null in read-only mode; the note is placed at the snapped world
   * point and selected.
   */
  fun createStickyAt(text: String, screenX: Float, screenY: Float): String? {
    if (isReadOnly()) return null
    // Notes are 160 dp on screen, in world units, at least 48; density 2 at scale 1 gives 320, and
    // at scale 20 the minimum 48 applies.
    val size = max(48f, Math.round(density * 160f / viewport.scale).toFloat())
    val pos = snapToGrid(viewport.toWorldX(screenX), viewport.toWorldY(screenY))
    val color = stickyColorState.value
    val trimmed = text.trim()
    val id = UUID.randomUUID().toString()
    val s = CanvasShapes.buildStickyNote(pos.x, pos.y, size, color, trimmed, id)
    val obj = RallaliaElement(s)
    addObject(obj)
    val objectId = obj.elementId
    setSelectedId(objectId)
    activeToolState.value = ToolType.SELECT
    return objectId
  }

  /**
   * Merges values into an object's data without an undo entry; objects with no data object are
   * left untouched. The local copy always changes, while the update is sent only when broadcast is
   * true and the board is not read-only.
   */
  fun mergeObjectData(id: String, values: Map<String, JsonElement>, broadcast: Boolean) {
    val index = objectIndexById[id] ?: return
    val props = objects[index].props
    val data = props["data"] as? JsonObject ?: return
    val merged = LinkedHashMap<String, JsonElement>(data)
    merged.putAll(values)
    val newData = JsonObject(merged)
    val updated = JsonObject(props + ("data" to newData))
    putObject(RallaliaElement(updated))
    bumpRevision()
    if (broadcast && !isReadOnly()) {
      sendEvent(JsonObject(mapOf("object" to updated)), "object:update")
    }
  }

  fun addText(text: String, screenX: Float, screenY: Float) {
    val trimmed = text.trim()
    if (isReadOnly() || trimmed.isEmpty()) return
    val pos = snapToGrid(viewport.toWorldX(screenX), viewport.toWorldY(screenY))
    // Font size is divided by scale so the new text appears on screen at the toolbar size.
    val contentFontSize = getFontSize() / viewport.scale
    val obj = RallaliaElement(
      TextFactory.textbox(trimmed, pos.x, pos.y, contentFontSize, strokeColorState.intValue, newUuid(), fontFamilyState.value),
    )
    val styled = applyTextStyleToNode(obj, getTextStyle().let { Focus(it.font, getFontSize() / viewport.scale, it.isBold, it.isItalic, it.isUnderline, it.textAlign) })
    // Falls back to the unstyled textbox when applyTextStyleToNode returns null.
    addObject(styled ?: obj)
  }

  /**
   * Accepts a bare 11-character video id, YouTube links (youtu.be path, v parameter, or an id
   * after embed, shorts or live) and Rutube links with an id after video or embed, then adds a 480
   * by 270 player at the view centre. Returns false for empty or unrecognised input or in
   * read-only mode.
   */
  fun addVideoFromUrl(url: String): Boolean {
    if (isReadOnly()) return false
    val current = url.trim()
    val idPattern = Pattern.compile("^[a-zA-Z0-9_-]{11}$")
    val rutubePattern = Pattern.compile("^[a-zA-Z0-9_-]{8,64}$")
    val parsed: Pair<String, String>? = if (current.isNotEmpty()) {
      if (idPattern.matcher(current).matches()) {
        Pair("youtube", current)
      } else {
        val uri = try {
          // Adds a scheme when none is given, so input like "youtu.be/xyz" still yields a host and
          // path segments.
          Uri.parse(if (current.contains("://")) current else "https://$current")
        } catch (_: Throwable) {
          null
        }
        val host = uri?.host?.lowercase(Locale.ROOT)
        if (uri == null || host == null) {
          // A bare Rutube-style id is accepted only when no host can be read from the parsed
          // input.
          if (rutubePattern.matcher(current).matches()) Pair("rutube", current) else null
        } else {
          val segments = uri.pathSegments ?: emptyList()
          when {
            host in setOf(
              "youtube.com", "www.youtube.com", "m.youtube.com", "music.youtube.com",
              "youtube-nocookie.com", "www.youtube-nocookie.com", "youtu.be", "www.youtu.be",
            ) -> {
              if (host.endsWith("youtu.be")) {
                segments.firstOrNull()?.takeIf { idPattern.matcher(it).matches() }?.let { Pair("youtube", it) }
              } else {
                val v = try {
                  uri.getQueryParameter("v")
                } catch (_: Throwable) {
                  null
                }
                if (v != null && idPattern.matcher(v).matches()) {
                  Pair("youtube", v)
                } else {
                  val embedIndex = segments.indexOfFirst { it in setOf("embed", "shorts", "live") }
                  if (embedIndex >= 0 && embedIndex + 1 < segments.size &&
                    idPattern.matcher(segments[embedIndex + 1]).matches()
                  ) {
                    Pair("youtube", segments[embedIndex + 1])
                  } else {
                    null
                  }
                }
              }
            }
            host in setOf("rutube.ru", "www.rutube.ru", "m.rutube.ru") ->
              listOf("video", "embed").firstNotNullOfOrNull { marker ->
                val index = segments.indexOf(marker)
                if (index >= 0 && index + 1 < segments.size && rutubePattern.matcher(segments[index + 1]).matches()) {
                  Pair("rutube", segments[index + 1])
                } else {
                  null
                }
              }
            else -> null
          }
        }
      }
    } else {
      null
    }
    if (parsed != null) {
      val provider = parsed.first
      val videoId = parsed.second
      // unit is density over scale (scale at least 0.05), so the 480 by 270 player appears 480 by
      // 270 dp on screen; density 2 at scale 1 gives unit 2, and left is 480 world units left of
      // centre.
      val unit = density.toDouble() / max(0.05f, viewport.scale)
      val center = getViewCenter()
      val left = center.x - 240.0 * unit
      val top = center.y - 135.0 * unit
      val objectId = newUuid()
      val base = ShapeFactory.`createRect$default`(ShapeFactory.INSTANCE, left, top, 480.0, 270.0, "rgba(0,0,0,0.04)", "#333", 1.0, 6.0, null, 0x300).props
      base["scaleX"] = ShapeFactory.numberValue(unit)
      base["scaleY"] = ShapeFactory.numberValue(unit)
      base["rallaliaId"] = JsonPrimitive(objectId)
      base["rallaliaType"] = JsonPrimitive("youtube")
      base["data"] = JsonObject(
        mapOf(
          "rallaliaType" to JsonPrimitive("youtube"),
          "videoId" to JsonPrimitive(videoId),
          "provider" to JsonPrimitive(provider),
          "playing" to JsonPrimitive(false),
          "t" to JsonPrimitive(0),
          "muted" to JsonPrimitive(true),
          "lockAspect" to JsonPrimitive(true),
          "updatedAt" to JsonPrimitive(System.currentTimeMillis().toDouble()),
          "rallaliaId" to JsonPrimitive(objectId),
        ),
      )
      val obj = RallaliaElement(JsonObject(base))
      addObject(obj)
      setSelectedId(obj.elementId)
      activeToolState.value = ToolType.SELECT
      return true
    }
    return false
  }

  fun addImages(images: List<BoardImage>, layout: CascadeMode) {
    // Pending ops are cleared even when the call then returns early.
    pendingOpsState.value = null
    if (isReadOnly() || images.isEmpty()) return
    // ratio turns dp limits into world units. The box width is 42% of screen width in dp, kept
    // between 280 and 560; a 400 dp wide screen at ratio 1 gives 280.
    val ratio = max(0.05f, viewport.scale / density)
    val screenW = viewWidth / density
    val screenH = viewHeight / density
    val maxW = min(560f, max(280f, screenW * 0.42f)) / ratio
    val maxH = min(640f, max(200f, screenH * 0.55f)) / ratio
    // Fits the width first and shrinks further if the height then exceeds maxH; max(1, size)
    // avoids division by zero for zero-sized images.
    val perScale = images.map { img ->
      var r = maxW / max(1f, img.width)
      if (img.height * r > maxH) r = maxH / max(1f, img.height)
      r
    }
    val perSize = images.mapIndexed { i, img -> Pair(img.width * perScale[i], img.height * perScale[i]) }
    val cx = viewport.toWorldX(viewWidth / 2f)
    val cy = viewport.toWorldY(viewHeight / 2f)
    val origin: Pair<Float, Float>
    if (images.size == 1) {
      origin = Pair(cx - perSize[0].first / 2f, cy - perSize[0].second / 2f)
    } else {
      // A first arrange at the origin measures the layout's full extent, so the second arrange can
      // centre the whole grid on the view.
      val probe = layout.arrange(perSize, 0f, 0f)
      val totalW = probe.indices.maxOf { i -> perSize[i].first + probe[i].first }
      val totalH = probe.indices.maxOf { i -> perSize[i].second + probe[i].second }
      origin = Pair(cx - totalW / 2f, cy - totalH / 2f)
    }
    val positions = layout.arrange(perSize, origin.first, origin.second)
    val refs = ArrayList<Any>()
    var lastId: String? = null
    for ((i, info) in images.withIndex()) {
      val imgLeft = positions[i].first
      val imgTop = positions[i].second
      val scale = perScale[i]
      val id = UUID.randomUUID().toString()
      val data = buildJsonObject {
        put("rallaliaType", JsonPrimitive("image"))
        put("naturalW", JsonPrimitive(info.width))
        put("naturalH", JsonPrimitive(info.height))
        put("desaturated", JsonPrimitive(false))
        put("rallaliaId", JsonPrimitive(id))
        // Extra keys are written last, so they can override naturalW, naturalH or the other
        // defaults above.
        for ((key, value) in info.extra) put(key, value)
      }
      val json = buildJsonObject {
        put("type", JsonPrimitive("image"))
        put("version", JsonPrimitive("5.3.0"))
        put("originX", JsonPrimitive("left"))
        put("originY", JsonPrimitive("top"))
        // Position is rounded to three decimals.
        put("left", JsonPrimitive(Math.round(imgLeft * 1000f) / 1000f))
        put("top", JsonPrimitive(Math.round(imgTop * 1000f) / 1000f))
        put("width", JsonPrimitive(info.width))
        put("height", JsonPrimitive(info.height))
        put("fill", JsonPrimitive("rgb(0,0,0)"))
        put("stroke", JsonNull)
        put("strokeWidth", JsonPrimitive(0))
        put("scaleX", JsonPrimitive(scale))
        put("scaleY", JsonPrimitive(scale))
        put("angle", JsonPrimitive(0))
        put("flipX", JsonPrimitive(false))
        put("flipY", JsonPrimitive(false))
        put("opacity", JsonPrimitive(1))
        put("cropX", JsonPrimitive(0))
        put("cropY", JsonPrimitive(0))
        put("src", JsonPrimitive(info.src))
        put("crossOrigin", JsonPrimitive("anonymous"))
        put("filters", JsonArray(emptyList()))
        put("rallaliaId", JsonPrimitive(id))
        put("rallaliaType", JsonPrimitive("image"))
        put("data", data)
      }
      val obj = RallaliaElement(json)
      // Each image is stored and announced individually, but history is recorded once after the
      // loop so one undo entry covers all of them.
      putObject(obj)
      sendEvent(JsonObject(mapOf("object" to json)), "object:add")
      val newId = obj.elementId
      lastId = newId
      refs.add(AddedObject(newId))
    }
    if (refs.isNotEmpty()) recordHistory(refs)
    // Only a single image is selected; with several, the selection is cleared.
    setSelectedId(if (images.size == 1) lastId else null)
    activeToolState.value = ToolType.SELECT
    bumpRevision()
  }

  fun bumpRevision() {
    revision.intValue = revision.intValue + 1
  }

  fun sendCursor(x: Float, y: Float) {
    val now = System.currentTimeMillis()
    // Moves arriving within 50 ms of the last sent one are dropped, not queued; the payload is in
    // world coordinates.
    if (now - lastCursorSentAt >= 50L) {
      lastCursorSentAt = now
      eventListener?.send(
        JsonObject(
          mapOf(
            "x" to JsonPrimitive(viewport.toWorldX(x)),
            "y" to JsonPrimitive(viewport.toWorldY(y)),
          ),
        ),
        "cursor:move",
      )
    }
  }

  /**
   * Owners may edit anything when not read-only; anyone else needs a user id matching the data's
   * authorId.
   */
  fun canEdit(element: RallaliaElement): Boolean {
    if (isReadOnly()) return false
    if (!isBoardOwner()) {
      if (userId == null || !StringFormat.hasValue(element.props["data"], "authorId", userId)) return false
    }
    return true
  }

  /**
   * Goes through updatePollData, so the same guards, undo entry and poll re-render apply, and an
   * object without data is ignored.
   */
  fun setDataFlag(id: String, key: String, value: Boolean) {
    val data = getObjectData(id) ?: return
    updatePollData(JsonObject(data + (key to JsonPrimitive(value))), id)
  }

  /**
   * Results are visible when showResults or closed is true, to the board owner, or to the poll's
   * author; everyone else gets false.
   */
  fun canViewPoll(data: JsonElement): Boolean {
    if (JsonUtils.booleanOrNull(JsonUtils.child(data, "showResults")) != true &&
      JsonUtils.booleanOrNull(JsonUtils.child(data, "closed")) != true &&
      !isBoardOwner()
    ) {
      if (userId == null || !StringFormat.hasValue(data, "authorId", userId)) return false
    }
    return true
  }

  fun appendStrokeTrail(key: String, laser: Boolean, points: List<PointF>, name: String?) {
    if (points.isEmpty()) return
    val now = System.currentTimeMillis()
    var trail = strokePoints[key]
    // A new trail replaces the old one when none exists or the laser mode changes, discarding the
    // earlier points.
    if (trail == null || trail.laser != laser) trail = StrokeTrail(name, laser)
    // Earlier points of a batch get timestamps 8 ms apart.
    for ((i, p) in points.withIndex()) {
      // A batch of three at now = 1000 gets times 984, 992 and 1000, spreading the points as if
      // sampled over time.
      trail.points.add(Pair(p, now - ((points.size - 1 - i).toLong() shl 3)))
    }
    val trailPoints = trail.points
    // Keeps at most the newest 4000 points by removing the oldest.
    if (trailPoints.size > 4000) trailPoints.subList(0, trailPoints.size - 4000).clear()
    // Only laser trails drop expired points; disappearing ink keeps its points until trimmed or
    // replaced.
    if (laser) trailPoints.removeAll { isTrailPointExpired(it, now) }
    trail.updatedAt = now
    if (name != null) trail.name = name
    strokePoints[key] = trail
  }

  /**
   * Every call also marks the board as having pending changes.
   */
  fun recordHistory(refs: List<Any>) {
    undoStack.add(refs)
    hasPendingChangesState.value = true
  }

  fun getObjectData(id: String): JsonObject? =
    objectIndexById[id]?.let { JsonUtils.objectOrNull(objects[it].props["data"]) }

  /**
   * Re-renders a poll in place, for example after votes change, without sending an event,
   * recording history or bumping the revision.
   */
  fun refreshPoll(id: String) {
    val index = objectIndexById[id] ?: return
    val element = objects[index]
    val props = element.props
    if (element.type == "poll") {
      val data = props["data"]
      if (data != null) {
        val rebuilt = ShapeFactory.buildWidget(data, Bounds2(props), id, pollVotes[id], canViewPoll(data), 0)
        if (rebuilt != null) objects[index] = RallaliaElement(rebuilt)
      }
    }
  }

  /**
   * Deletes the selected unlocked object with an undo entry and an object:remove event; a selected
   * screen share returns without being removed.
   */
  fun deleteSelected() {
    val element = getSelectedObject() ?: return
    val id = element.elementId
    if (!isReadOnly() && !element.isLocked) {
      if (element.type == "screenshare") {
        val session = screenShare.sessions[id]
        return
      }
      recordHistory(listOf(ReplacedObject(element.props)))
      removeIndexed(id)
      sendEvent(JsonObject(mapOf("id" to JsonPrimitive(id))), "object:remove")
      bumpRevision()
    }
  }

  /**
   * Rebuilds the whole id map in one pass; needed after any removal or any insertion not at the
   * end.
   */
  fun reindex() {
    objectIndexById.clear()
    objects.forEachIndexed { i, o -> objectIndexById[o.elementId] = i }
  }

  fun finishShape(x: Float, y: Float, commit: Boolean) {
    val start = shapeStart
    val draft = shapeDraft
    // Reusing the draft's id keeps the committed shape's id the same as the preview's.
    val id = draft?.elementId ?: UUID.randomUUID().toString()
    shapeStart = null
    shapeDraft = null
    if (!isReadOnly() && start != null && commit) {
      val zoom = viewport.scale / density
      var end = snapToGrid(viewport.toWorldX(x), viewport.toWorldY(y))
      // A tap without drag creates a shape of default size.
      if (hypot(end.x - start.x, end.y - start.y) * zoom < 8f) {
        end = if (getActiveTool() == ToolType.ARROW) {
          PointF(160f / zoom + start.x, start.y)
        } else {
          PointF(140f / zoom + start.x, 100f / zoom + start.y)
        }
      }
      val obj = createShape(start, end, id)
      addObject(obj)
      setSelectedId(obj.elementId)
      activeToolState.value = ToolType.SELECT
      return
    }
    // Only the cancel and read-only paths bump here; the commit path already bumps through
    // addObject.
    bumpRevision()
  }

  /**
   * Removes the element locally only, with no event or history, and clears the selection if it
   * pointed at it.
   */
  fun removeIndexed(id: String) {
    val index = objectIndexById[id] ?: return
    objects.removeAt(index)
    reindex()
    if (getSelectedId() == id) setSelectedId(null)
  }

  /** Sends the event directly when possible, otherwise queues it per object id. */
  fun sendEvent(payload: JsonObject, topic: String) {
    val log = eventListener
    if (isOwner && log != null) {
      log.send(payload, topic)
      return
    }
    val pending = getHistory()
    val writes = pending.writes
    // The id is read from payload.id, then object.rallaliaId, then object.data.rallaliaId; a payload
    // with none of these is neither sent nor queued.
    var id = JsonUtils.stringOrNull(JsonUtils.child(payload, "id"))
    if (id == null) {
      id = JsonUtils.stringOrNull(JsonUtils.child(JsonUtils.child(payload, "object"), "rallaliaId"))
      if (id == null) {
        id = JsonUtils.stringOrNull(JsonUtils.child(JsonUtils.child(JsonUtils.child(payload, "object"), "data"), "rallaliaId"))
      }
    }
    if (id != null) {
      // Removing first and reinserting keeps only the latest write per id. Update then remove
      // queues a remove, add then update queues an add with the newest payload, and add then
      // remove leaves nothing queued.
      val previous = writes.remove(id)
      // An add followed by a remove cancels out; an add followed by an update stays an add.
      if (previous?.topic != "object:add" || topic != "object:remove") {
        if (previous?.topic == "object:add" && topic == "object:update") {
          writes[id] = PendingWrite(payload, "object:add")
        } else {
          writes[id] = PendingWrite(payload, topic)
        }
      }
      pending.schedule()
    }
    // Runs on every queued path, so the count follows the queue size even when nothing was queued.
    pendingCountState.value = getHistory().writes.size
  }

  /**
   * The local lists and pending flag are cleared only after the API call returns; if it throws,
   * the exception propagates and the id stays in uploadingFiles.
   */
  suspend fun deleteFile(id: String) {
    ApiClient(ServerAddress.baseUrl(), authToken).deleteFile(boardId, id)
    uploadingFiles.removeAll { it == id }
    pendingStore.remove(id)
    bumpRevision()
  }

  /**
   * Erases the topmost unlocked object within 20 screen pixels; its old props go to erasedObjects
   * instead of undoStack.
   */
  fun eraseAt(x: Float, y: Float) {
    if (isReadOnly()) return
    val hit = findObjectAt(x, y, 20f) ?: return
    val targetObjectId = hit.elementId
    if (hit.isLocked) return
    erasedObjects.add(ReplacedObject(hit.props))
    removeIndexed(targetObjectId)
    sendEvent(JsonObject(mapOf("id" to JsonPrimitive(targetObjectId))), "object:remove")
    bumpRevision()
  }

  /**
   * Gesture state is cleared whether or not the change is kept; the preview is written back only
   * when commit is true and its props differ from the selection's.
   */
  fun commitTransient(commit: Boolean) {
    val selected = getSelectedObject()
    val transient = getTransientObject()
    transientObjectState.value = null
    scaleAnchor = null
    resizeAnchorX = null
    snapGuides.value = emptyList()
    if (commit && !isReadOnly() && selected != null) {
      val props = selected.props
      if (transient != null) {
        val newProps = transient.props
        if (newProps != props) {
          recordHistory(listOf(ReplacedObject(props)))
          putObject(transient)
          sendEvent(JsonObject(mapOf("object" to newProps)), "object:update")
          bumpRevision()
        }
      }
    }
  }

  /** Flood-fills the empty area under the screen point, bounded by drawn strokes, as an image object. */
  fun fillAt(x: Float, y: Float) {
    if (isReadOnly()) return
    val vp = viewport
    // View size truncated to whole pixels, at least 1, and the tap must lie inside it or nothing
    // happens.
    val viewW = viewWidth.toInt()
    val viewH = viewHeight.toInt()
    val color = strokeColorState.intValue
    val id = newUuid()
    val width = max(1, viewW)
    val height = max(1, viewH)
    // These start at the tapped pixel and grow into the filled area's bounding box maximum during
    // the fill.
    var maxX = Math.round(x)
    var maxY = Math.round(y)
    var result: JsonObject? = null
    if (maxX >= 0 && maxY >= 0 && maxX < width && maxY < height) {
      // Only objects whose JSON type is path, line or polyline, and whose element type is not in
      // VectorRenderer.reservedTags, act as fill boundaries.
      val strokeTypes = setOf<String?>("path", "line", "polyline")
      val strokes = objects.filter { el ->
        val type = (el.props["type"] as? JsonPrimitive)?.contentOrNull?.lowercase(Locale.ROOT)
        type in strokeTypes && !VectorRenderer.reservedTags.contains(el.type)
      }
      if (strokes.isNotEmpty()) {
        // The boundaries are drawn into an alpha-only mask with the view transform, so the fill
        // works at screen-pixel resolution of the visible area.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(bitmap)
        val matrix = Matrix()
        matrix.setScale(vp.scale, vp.scale)
        matrix.postTranslate(vp.offsetX, vp.offsetY)
        canvas.concat(matrix)
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = -16777216
        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = -16777216
        for (el in strokes) VectorRenderer.drawNode(canvas, el.model, fillPaint, strokePaint)
        // Row stride can exceed the width, so pixel bytes are addressed as row × rowBytes + column
        // rather than as the flat index.
        val rowBytes = bitmap.rowBytes
        val pixels = ByteArray(rowBytes * height)
        bitmap.copyPixelsToBuffer(ByteBuffer.wrap(pixels))
        bitmap.recycle()
        val start = maxY * width + maxX
        val rowOffset = start / width * rowBytes
        // The tapped pixel must have alpha of at most 32 out of 255; tapping on or very near a
        // stroke does nothing.
        if ((pixels[start % width + rowOffset].toInt() and 0xff) <= 32) {
          val total = width * height
          val visited = BooleanArray(total)
          // An explicit stack sized to the view replaces recursion; the seed is marked visited
          // before it is pushed.
          val stack = IntArray(total)
          val stackSize = ParserPosition()
          stack[stackSize.value++] = start
          visited[start] = true
          val filled = IntArray(total)
          // Areas larger than 45% of the view are treated as unbounded.
          val limit = (width.toLong() * height * 0.45).toInt()
          var minY = maxY
          var count = 0
          var minX = maxX
          var tooLarge = false
          while (stackSize.value > 0) {
            stackSize.value--
            val index = stack[stackSize.value]
            val next = count + 1
            filled[count] = index
            // The over-limit check comes after storing the index; tooLarge aborts the loop and no
            // object is created.
            if (next > limit) {
              tooLarge = true
              break
            }
            val px = index % width
            val py = index / width
            minX = min(minX, px)
            maxX = max(maxX, px)
            minY = min(minY, py)
            maxY = max(maxY, py)
            if (px > 0) VectorRenderer.markWhitespaceIndex(visited, stack, stackSize, pixels, width, rowBytes, index - 1)
            if (px < width - 1) VectorRenderer.markWhitespaceIndex(visited, stack, stackSize, pixels, width, rowBytes, index + 1)
            if (py > 0) VectorRenderer.markWhitespaceIndex(visited, stack, stackSize, pixels, width, rowBytes, index - width)
            if (py < height - 1) VectorRenderer.markWhitespaceIndex(visited, stack, stackSize, pixels, width, rowBytes, index + width)
            count = next
          }
          // Areas under 20 pixels are ignored as accidental taps.
          if (!tooLarge && count >= 20) {
            val boxW = maxX - minX + 1
            val boxH = maxY - minY + 1
            // Only filled pixels get the colour; the others stay 0, which in ARGB is fully
            // transparent.
            val argbPixels = IntArray(boxW * boxH)
            // Fill colour is the stroke colour at alpha 217.
            val argb = Color.argb(217, Color.red(color), Color.green(color), Color.blue(color))
            for (k in 0 until count) {
              val idx = filled[k]
              argbPixels[idx % width - minX + (idx / width - minY) * boxW] = argb
            }
            val image = Bitmap.createBitmap(argbPixels, boxW, boxH, Bitmap.Config.ARGB_8888)
            val stream = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val png = stream.toByteArray()
            image.recycle()
            // The pixel box is turned back into world units, with one pixel added on the right and
            // bottom so the last row and column are covered; at scale 2, 100 pixels become 50
            // units and scaleX is 0.5.
            val left = vp.toWorldX(minX.toFloat()).toDouble()
            val top = vp.toWorldY(minY.toFloat()).toDouble()
            val right = vp.toWorldX((maxX + 1).toFloat()).toDouble()
            maxY++
            val bottom = vp.toWorldY(maxY.toFloat()).toDouble()
            result = JsonObject(
              linkedMapOf(
                "type" to JsonPrimitive("image"),
                "version" to JsonPrimitive("5.3.0"),
                "originX" to JsonPrimitive("left"),
                "originY" to JsonPrimitive("top"),
                "left" to VectorRenderer.toRoundedDimension(left),
                "top" to VectorRenderer.toRoundedDimension(top),
                "width" to JsonPrimitive(boxW),
                "height" to JsonPrimitive(boxH),
                "scaleX" to JsonPrimitive((right - left) / boxW),
                "scaleY" to JsonPrimitive((bottom - top) / boxH),
                "angle" to JsonPrimitive(0),
                "opacity" to JsonPrimitive(1),
                "visible" to JsonPrimitive(true),
                "fill" to JsonPrimitive("rgb(0,0,0)"),
                "stroke" to JsonNull,
                "strokeWidth" to JsonPrimitive(0),
                "cropX" to JsonPrimitive(0),
                "cropY" to JsonPrimitive(0),
                "crossOrigin" to JsonNull,
                "src" to JsonPrimitive("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP)),
                "rallaliaId" to JsonPrimitive(id),
                "rallaliaType" to JsonPrimitive("fill"),
                "data" to JsonObject(mapOf("rallaliaType" to JsonPrimitive("fill"), "rallaliaId" to JsonPrimitive(id))),
              ),
            )
          }
        }
      }
    }
    if (result != null) addObject(RallaliaElement(result))
  }

  /** Updates the transient copy of the selection while resizing a textbox or scaling an object. */
  fun resizeTransient(x: Float, y: Float) {
    val anchorX = resizeAnchorX
    val guides = snapGuides
    val transient = transientObjectState
    // Textbox-width mode: only the free edge follows the finger, snapped, while anchorX stays
    // fixed.
    if (anchorX != null) {
      val selected = getSelectedObject() ?: return
      val geometry = selected.model
      val props = selected.props
      val px = snapToGrid(viewport.toWorldX(x), viewport.toWorldY(y)).x
      val scaleX = JsonUtils.doubleOrNull(props["scaleX"])
      val sx = max(0.001, scaleX ?: 1.0).toFloat()
      val minWidth = 20f / viewport.scale
      // Keeps the box at least 20 screen pixels wide; anchor 100 at scale 2 gives minWidth 10, so
      // dragging the left edge to 95 yields 90.
      val newLeft = if (resizeFromLeft) min(px, anchorX - minWidth) else anchorX
      val newRight = if (!resizeFromLeft) max(px, anchorX + minWidth) else anchorX
      val leftJson = JsonUtils.doubleOrNull(props["left"])
      // shift is the gap between the stored left and the bounds' left, so the new left is written
      // in the same frame as the props.
      val shift = (if (leftJson != null) leftJson.toFloat() else geometry.transformedBounds.left) - geometry.transformedBounds.left
      // Dividing by scaleX gives the unscaled width that the textbox stores.
      val newWidth = (newRight - newLeft) / sx
      val left = newLeft + shift
      var resized: RallaliaElement? = null
      if (getNodeType(selected) == "textbox" && !selected.isSticky) {
        val style = getFontForNode(selected)
        if (style != null) {
          val fontSize = style.fontSize
          // Width is at least the font size; height is line count × font size × lineHeight (1.16
          // when missing), so 3 lines at size 20 give 69.6.
          val boxWidth = max(fontSize, newWidth)
          val text = JsonUtils.stringOrNull(props["text"])
          val lines = style.font.lineCount(text ?: "", style.fontSize, boxWidth, style.isBold, style.isItalic)
          val map = LinkedHashMap<String, JsonElement>(props)
          map["width"] = JsonPrimitive(boxWidth)
          map["left"] = JsonPrimitive(left)
          val lineHeight = JsonUtils.doubleOrNull(props["lineHeight"])
          map["height"] = JsonPrimitive(
            max(1, lines) * fontSize * (if (lineHeight != null) lineHeight.toFloat() else 1.16f),
          )
          resized = RallaliaElement(JsonObject(map))
        }
      }
      // Non-textboxes, or textboxes without a readable style, are previewed unchanged.
      transient.value = resized ?: selected
      guides.value = emptyList()
      return
    }
    val anchor = scaleAnchor ?: return
    val ax = anchor.first.toDouble()
    val ay = anchor.second.toDouble()
    val selected = getSelectedObject() ?: return
    val props = selected.props
    val geometry = selected.model
    val p = snapToGrid(viewport.toWorldX(x), viewport.toWorldY(y))
    val px = p.x
    val py = p.y.toDouble()
    // Factor is the current finger distance over the start distance, but never so small that the
    // object's smaller side drops below 40 screen pixels.
    val factor = max(
      40.0 / viewport.scale / max(0.001, min(geometry.transformedBounds.width(), geometry.transformedBounds.height()).toDouble()),
      hypot(px - ax, py - ay) / scaleStartDistance,
    )
    val left = JsonUtils.getDouble(props, "left", 0.0)
    val top = JsonUtils.getDouble(props, "top", 0.0)
    // The new left and top keep the anchor fixed: with left 0, anchor 100 and factor 2, left
    // becomes -100, so a point 100 from the anchor ends up 200 away.
    val newLeft = (ax - left) * factor + left
    val newTop = (ay - top) * factor + top
    val map = LinkedHashMap<String, JsonElement>(props)
    map["scaleX"] = JsonPrimitive((JsonUtils.doubleOrNull(props["scaleX"]) ?: 1.0) * factor)
    map["scaleY"] = JsonPrimitive((JsonUtils.doubleOrNull(props["scaleY"]) ?: 1.0) * factor)
    map["left"] = JsonPrimitive(left + ax - newLeft)
    map["top"] = JsonPrimitive(top + ay - newTop)
    val scaled = RallaliaElement(JsonObject(map))
    transient.value = scaled
    val rect = scaled.model.transformedBounds
    guides.value = if (rect.isEmpty) {
      emptyList()
    } else {
      // Snap guides compare the scaled bounds with nearby objects within 20 screen pixels.
      SnapGuides.find(rect, nearbyBounds(selected.elementId), 20f / viewport.scale, false).guides
    }
  }

  /** Zooms to fit the content; with many objects, outliers beyond the central spread are ignored. */
  fun fitToContent() {
    // Returns before clearing needsFit, so a fit requested before layout still happens once the
    // view has a size.
    if (viewWidth < 10f) return
    needsFit = false
    val rects = objects.map { it.model.transformedBounds }
    val valid = rects.filterNot { it.isEmpty && !(it.width() > 0f) && !(it.height() > 0f) }
    val content: RectF? = when {
      valid.isEmpty() -> null
      valid.size < 8 -> unionRects(valid)
      else -> {
        val xs = valid.map { it.centerX() }.sorted()
        val ys = valid.map { it.centerY() }.sorted()
        // lo and hi are the 10th and 90th percentile positions; with 20 objects they are indexes 2
        // and 17.
        val lo = valid.size / 10
        val hi = valid.size - 1 - valid.size / 10
        // Margin is half the larger central spread plus 200; objects whose centres fall outside
        // this area are left out of the fit.
        val margin = max(xs[hi] - xs[lo], ys[hi] - ys[lo]) * 0.5f + 200f
        val area = RectF(xs[lo] - margin, ys[lo] - margin, xs[hi] + margin, ys[hi] + margin)
        val core = valid.filter { area.contains(it.centerX(), it.centerY()) }
        if (core.isEmpty()) unionRects(valid) else unionRects(core)
      }
    }
    if (content != null) {
      val width = content.width()
      // Content whose width plus height is at most 1 is treated as absent and gets the default
      // view.
      if (!(content.height() + width <= 1f)) {
        // Leaves 40 pixels of padding on each side and clamps the scale between 0.002 and 4.
        val scale = min(
          (viewWidth - 80f) / max(content.width(), 1f),
          (viewHeight - 80f) / max(content.height(), 1f),
        ).coerceIn(0.002f, 4f)
        // Offsets place the content centre at the view centre: content centred at (500, 300) with
        // scale 2 in a 1000 by 800 view gives offsets -500 and -200.
        setViewport(ViewportState(scale, viewWidth / 2f - content.centerX() * scale, viewHeight / 2f - content.centerY() * scale))
        return
      }
    }
    // Without content the view uses scale 1 with the world origin at the view centre.
    setViewport(ViewportState(1f, viewWidth / 2f, viewHeight / 2f))
  }

  /** Queues play commands for videos marked as playing, at their current position. */
  fun resumeVideos() {
    val now = System.currentTimeMillis().toDouble()
    for (element in objects) {
      val id = element.elementId
      if (element.type == "youtube") {
        val data = element.props["data"] as? JsonObject
        if (data != null && JsonUtils.booleanOrNull(data["playing"]) == true) {
          val updatedAt = JsonUtils.doubleOrNull(data["updatedAt"])
          // Elapsed seconds since the last update; a missing updatedAt counts as zero elapsed
          // time.
          val elapsed = (now - (updatedAt ?: now)) / 1000.0
          // Videos last updated more than 10800 seconds ago are not resumed.
          if (!(elapsed > 10800.0)) {
            val playing = playingVideos
            if (!playing.contains(id)) playing.add(id)
            val position = JsonUtils.doubleOrNull(data["t"]) ?: 0.0
            // Plays from the stored position plus elapsed time: t = 30 updated 20 s ago resumes at
            // 50, and a negative elapsed time counts as 0.
            videoCommands[id] = VideoCommand("play", max(0.0, elapsed) + position)
          }
        }
      }
    }
  }

  /**
   * Cancels the pump, sends at most the first 200 buffered points as laser:move, and clears the
   * buffer even when no listener is set, so extra points are discarded.
   */
  fun flushLaser() {
    laserJob?.cancel(null)
    laserJob = null
    val points = laserPoints
    if (points.isEmpty()) return
    eventListener?.let { log ->
      val map = LinkedHashMap<String, JsonElement>()
      val list = points.take(200).map { p ->
        JsonObject(mapOf("x" to JsonPrimitive(p.x), "y" to JsonPrimitive(p.y)))
      }
      map["points"] = JsonArray(list)
      if (laserEphemeral) map["ephemeral"] = JsonPrimitive(true)
      log.send(JsonObject(map), "laser:move")
    }
    points.clear()
  }

  /**
   * Sizes a screen-share rect to the view minus margins in world units, keeping the aspect ratio,
   * and centres it on the view shifted by offset on both axes.
   */
  fun createScreenShareObject(
    id: String,
    presenterId: String,
    presenterName: String,
    aspect: Double,
    offset: Double,
  ): JsonObject {
    var ratio = aspect
    val scale = viewport.scale
    val zoom = (if (scale < 0.05f) 0.05f else scale).toDouble()
    val maxW = max(200.0, viewWidth / zoom - 56.0 / zoom)
    val maxH = max(140.0, viewHeight / zoom - 220.0 / zoom)
    // A non-finite ratio or one not above 0.05 is replaced by a fixed default ratio.
    if (!(ratio > 0.05) || !(abs(ratio) <= Double.MAX_VALUE)) ratio = 1.7777777777777777
    // Width starts at the available width and height follows from the ratio; if too tall, height
    // is capped and width recomputed. Scale 1 in a 1080 by 1920 view with ratio 2 gives 1024 by
    // 512.
    var w = max(160.0, maxW)
    var h = w / ratio
    if (h > max(120.0, maxH)) {
      h = max(120.0, maxH)
      w = h * ratio
    }
    val width = Math.rint(w)
    val height = Math.rint(h)
    val center = getViewCenter()
    return buildJsonObject {
      put("type", JsonPrimitive("rect"))
      put("version", JsonPrimitive("5.3.0"))
      put("originX", JsonPrimitive("left"))
      put("originY", JsonPrimitive("top"))
      put("left", JsonPrimitive(center.x - width / 2.0 + offset))
      put("top", JsonPrimitive(center.y - height / 2.0 + offset))
      put("width", JsonPrimitive(width))
      put("height", JsonPrimitive(height))
      put("fill", JsonPrimitive("rgba(0,0,0,0.85)"))
      put("stroke", JsonPrimitive("#2a2a2a"))
      put("strokeWidth", JsonPrimitive(1))
      put("rx", JsonPrimitive(8))
      put("ry", JsonPrimitive(8))
      put("rallaliaId", JsonPrimitive(id))
      put("rallaliaType", JsonPrimitive("screenshare"))
      put(
        "data",
        JsonObject(
          mapOf(
            "rallaliaType" to JsonPrimitive("screenshare"),
            "rallaliaId" to JsonPrimitive(id),
            "presenterId" to JsonPrimitive(presenterId),
            "presenterName" to JsonPrimitive(if (presenterName.isEmpty()) "User" else presenterName),
            "active" to JsonPrimitive(true),
          ),
        ),
      )
    }
  }

  fun newApiClient() = ApiClient(ServerAddress.baseUrl(), authToken)

  /**
   * Screen-space rect of the preview or the selection, padded by 6 pixels on each side and shifted
   * by the offset state.
   */
  fun getSelectionBounds(): RectF? {
    val obj = getTransientObject() ?: getSelectedObject() ?: return null
    val b = obj.model.transformedBounds
    val left = getOffsetX() + viewport.toScreenX(b.left) - 6f
    val top = getOffsetY() + viewport.toScreenY(b.top) - 6f
    val right = getOffsetX() + viewport.toScreenX(b.right) + 6f
    val bottom = getOffsetY() + viewport.toScreenY(b.bottom) + 6f
    return RectF(left, top, right, bottom)
  }

  fun getSyncVersion() = syncVersionState.intValue

  fun isConnected() = connectedState.value

  fun getFollowTargetId() = followTarget.value

  fun isRecording() = recordingState.value

  /** Shows text as the board's notice. */
  fun showMessage(text: String) {
    noticeState.value = text
  }

  /**
   * After each canvas:full: stamps the time, counts the sync (getSyncVersion) and resumes the videos
   * that play for the others (resumeVideos).
   */
  fun afterSync() {
    lastSyncTime = System.currentTimeMillis()
    syncVersionState.intValue += 1
    resumeVideos()
  }

  fun setPendingTextId(value: String?) {
    pendingTextIdState.value = value
  }

  fun getOffsetX() = offsetXState.value

  fun setShareStatus(value: String?) {
    shareStatusState.value = value
  }

  fun getOffsetY() = offsetYState.value

  fun setSelectedId(value: String?) {
    selectedIdState.value = value
  }

  fun getTitle() = titleState.value

  /**
   * Replaces an object's text with an undo entry and an update event; a locked object, read-only
   * mode or a null result from withText leaves it unchanged.
   */
  fun setObjectProperty(objectId: String, text: String) {
    val index = objectIndexById[objectId] ?: return
    val target = objects[index]
    if (isReadOnly() || target.isLocked) return
    val updated = target.withText(text) ?: return
    recordHistory(listOf(ReplacedObject(target.props)))
    putObject(updated)
    sendEvent(JsonObject(mapOf("object" to updated.props)), "object:update")
    bumpRevision()
  }

  fun getFontSize() = textSize.value

  /**
   * Also stores the font key in Settings, so it is the default for the next session.
   */
  fun setTextFont(family: FontInfo) {
    fontFamilyState.value = family
    Settings.fontKey = family.name
  }

  fun getPaletteIndex() = paletteIndexState.value

  fun setUploadStatus(value: String?) {
    uploadStatusState.value = value
  }

  fun getToolOptions() = lessonState.value

  /**
   * Ignores an unchanged viewport; otherwise stores it and, outside touch mode, calls
   * saveViewport(false).
   */
  fun setViewport(value: ViewportState) {
    if (value != viewport) {
      viewportState.value = value
      if (!isTouchMode) saveViewport(false)
    }
  }

  /**
   * Sends the buffered laser points one batch interval (40 ms) after the first of them, so the
   * points drawn meanwhile go out together as one laser:move. flushLaser, which sends them, also
   * ends this coroutine and clears laserJob, so the next laserAt starts the next batch.
   */
  suspend fun pumpLaser() {
    delay(40L)
    flushLaser()
  }

  /**
   * A laser point is shown for 900 ms after it was drawn; older points of a laser trail are
   * dropped.
   */
  fun isTrailPointExpired(point: Pair<PointF, Long>, now: Long): Boolean = now - point.second >= 900L

  /**
   * True for a signed-in student of a running lesson who has not been given the pen
   * (LessonComposeUtils.isUserPendingAccess).
   */
  fun isSessionLocked(): Boolean = LessonComposeUtils.isUserPendingAccess(this)

  /**
   * Broadcasts the view to the participants following this user, at most once per 100 ms unless
   * forced (LessonComposeUtils.scheduleViewportUpdate).
   */
  fun saveViewport(force: Boolean) = LessonComposeUtils.scheduleViewportUpdate(this, force)

  /**
   * Brings every object of the board sourceBoardId onto this one as one paste (fresh ids, centred
   * in the view, one undo step). The upload status set by importFromBoard is cleared when it ends;
   * a failure is shown as the notice.
   */
  suspend fun copyFromBoard(sourceBoardId: String) {
    try {
      pasteObjects(newApiClient().getBoardObjects(sourceBoardId))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      noticeState.value = e.message ?: Res.c("ошибка")
    } finally {
      setUploadStatus(null)
    }
  }
}
