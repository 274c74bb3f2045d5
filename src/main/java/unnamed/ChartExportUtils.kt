/*
 * Exports a whiteboard to a PNG and shares it, builds and caches named vector icons, and draws
 * Compose pieces such as an icon button, a lazy scrolling list, a minimap and a QR dialog. Export
 * runs in a fixed order: unionBounds or getViewportRect picks the world area, renderBitmap draws
 * the items into it, createExportFile empties the cache folder and names a new file, and shareFile
 * turns that file into a content URI for a chooser. Each icon getter builds its icon on the first
 * call and stores it in one of the nullable companion fields, so later calls reuse that instance.
 * The composable functions keep their state in composer slots and rebuild a value only when the
 * inputs it depends on change. The remaining members are standalone helpers for heaps, math,
 * tries, colours and date parsing.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import androidx.collection.MutableIntList as IntHeap
import androidx.collection.ObjectFloatMap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition as Coordinator
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect as OverscrollSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec as ScrollSpec
import androidx.compose.foundation.gestures.FlingBehavior as FlingSpec
import androidx.compose.foundation.gestures.Orientation as ScrollAxis
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement.Horizontal as SecondaryArrangement
import androidx.compose.foundation.layout.Arrangement.Vertical as ItemArrangement
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy as ItemPrefetcher
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as ItemScheduler
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State as ValueState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment.Horizontal as ItemAlignment
import androidx.compose.ui.Alignment.Vertical as SecondaryAlignment
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as BaseModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.graphics.GraphicsContext as DeviceGraphics
import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.AlignmentLine as FloatKey
import androidx.compose.ui.layout.LayoutCoordinates as PointMapper
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.DelegatableNode as HitTestNode
import androidx.compose.ui.node.DelegatableNode as NodeHandle
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder as ComponentBuilder
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator as FeatureProvider
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonElement as JsonNode
import okio.Buffer as TrieBuffer
import unnamed.AppState as ThemeHolder
import unnamed.LayoutSizes as SizeModifiers
import unnamed.ListStateAction as StateAction
import unnamed.PackedColor as ColorValue
import unnamed.QrDialogButton as ActionLambda
import unnamed.QrDialogText as ContentLambda
import unnamed.RallaliaElement as BoardItem
import unnamed.SizePacking
import unnamed.SizePacking as PackedSizes
import unnamed.ViewportState as Viewport

/**
 * All shared state and helpers sit in the companion, so callers use them without an instance;
 * subclasses only supply perform().
 */
abstract class ChartExportUtils {
    abstract fun perform()

    companion object {
        // Filled by getDeleteIcon on its first call and returned directly afterwards; null until
        // then.
        @JvmField
        var deleteIcon: VectorIcon? = null

        // Filled by getEditIcon on its first call and returned directly afterwards; null until
        // then.
        @JvmField
        var editIcon: VectorIcon? = null

        @JvmField
        var auxiliaryIcon: VectorIcon? = null

        @JvmField
        var sharedValue: SharedValue? = null

        @JvmField
        var sharedOptions: SharedOptions? = null

        @JvmField
        var sharedRegistry: SharedRegistry? = null

        @JvmField
        var secondaryIcon: VectorIcon? = null

        @JvmField
        var tertiaryIcon: VectorIcon? = null

        @JvmField
        var extraIcon: VectorIcon? = null

        // Filled by getPollIcon on its first call and returned directly afterwards; null until
        // then.
        @JvmField
        var pollIcon: VectorIcon? = null

        // Filled by getRemoveCircleIcon on its first call and returned directly afterwards; null
        // until then.
        @JvmField
        var removeCircleIcon: VectorIcon? = null

        // Filled by getSchoolIcon on its first call and returned directly afterwards; null until
        // then.
        @JvmField
        var schoolIcon: VectorIcon? = null

        // Runs the completion handler; a failure in it keeps the original cause as suppressed.
        suspend fun invokeCatching(collector: FlowSink, handler: CompletionHandler, cause: Throwable?) {
            // When the handler returns normally, nothing is thrown here, even if cause is
            // non-null; only an exception from the handler itself leaves this method.
            try {
                handler.onCompletion(collector, cause)
            } catch (e: Throwable) {
                // The identity check keeps an exception from being attached to itself when the
                // handler simply rethrows the cause it was given.
                if (cause != null && cause !== e) {
                    ThrowableUtils.addSuppressed(e, cause)
                }
                throw e
            }
        }

        // Removes every copy of the top value from the max-heap and returns it.
        fun extractMin(heap: IntHeap): Int {
            // Reading index 0 requires a non-empty heap; the value saved here is what the method
            // returns.
            val top = heap.get(0)
            // Each pass moves the last element into the root and sifts it down; the loop repeats
            // while the new root still equals top, so every copy is dropped. Example: [5,5,3]
            // becomes [5,3] after the first pass and [3] after the second, and 5 is returned.
            while (heap.size != 0 && heap.get(0) == top) {
                heap.set(0, heap.last())
                heap.removeAt(heap.size - 1)
                val count = heap.size
                // Only indices below count/2 have a left child, so the sift-down stops there; with
                // count 0 or 1 it does no work.
                val half = count ushr 1
                var index = 0
                while (index < half) {
                    val current = heap.get(index)
                    // The children of index i are at 2i+1 and 2i+2; right is computed as (i+1)*2
                    // and left as one less. Example: i=1 gives left 3 and right 4.
                    val right = (index + 1) shl 1
                    val left = right - 1
                    val leftValue = heap.get(left)
                    // When both children exist and the right one is strictly larger, the right
                    // branch is tried; ties and single children go to the left check below.
                    if (right < count) {
                        val rightValue = heap.get(right)
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.set(index, rightValue)
                                heap.set(right, current)
                                index = right
                                continue
                            }
                            // The larger child does not exceed the moving value, so heap order
                            // already holds and the sift stops.
                            break
                        }
                    }
                    // An equal left child also stops the sift, so equal values never trade places.
                    if (leftValue <= current) {
                        break
                    }
                    heap.set(index, leftValue)
                    heap.set(left, current)
                    index = left
                }
            }
            return top
        }

        // Adds a value to the max-heap unless it already sits at the top or at the end.
        fun heapPush(heap: IntHeap, value: Int) {
            // Only the root and the last slot are checked for the value; an equal value stored
            // elsewhere in the heap does not stop the add.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
                return
            }
            // The sift-up starts at the new last index and shifts smaller parents down into the
            // hole, writing value once at its final place instead of swapping on every step.
            var index = heap.size
            heap.add(value)
            while (index > 0) {
                // The parent of index i is (i+1)/2 - 1. Example: i=4 gives 5>>>1 = 2, minus 1 = 1.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                // The climb stops at a parent that is greater or equal, so a new value never rises
                // above an equal parent.
                if (value <= parentValue) {
                    break
                }
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }

        // Fast cube root: bit-level estimate refined by two Newton steps.
        fun cubeRoot(value: Float): Float {
            // The raw float bits are widened to a long, masked, divided by 3 and offset by a fixed
            // constant to give a rough first estimate.
            val estimate = java.lang.Float.intBitsToFloat(((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
            // Each line applies x - (x - v/x²)/3, the Newton step for x³ = v. Example: v=8 with
            // x=2 gives 2 - (2 - 8/4)/3 = 2, unchanged. Two steps refine the rough estimate.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        // Returns true only when both the node and its outer coordinator are attached and the
        // position lies inside the node's rectangle in root coordinates, edges included; every
        // other case gives false.
        fun isPointInside(node: HitTestNode, position: Long): Boolean {
            if (node.element.isAttached) {
                val coordinator = UiHelpers.layoutNodeOf(node).nodeChain.outerCoordinator
                if (coordinator.tail.isAttached) {
                    // Mapping the local origin (packed 0L) to root space gives the node's top-left
                    // corner. Like position, the result packs x float bits in the high 32 bits and
                    // y float bits in the low 32 bits.
                    val origin = coordinator.localToRoot(0L)
                    val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
                    val top = java.lang.Float.intBitsToFloat((origin and 0xFFFFFFFFL).toInt())
                    // Size packs the width and height as ints in the high and low halves, so they
                    // are added as whole numbers to the float origin. Example: origin (10,20) with
                    // size 30x40 accepts x in [10,40] and y in [20,60].
                    val size = node.size
                    val bottom = (size and 0xFFFFFFFFL).toInt() + top
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Keeps the current scale and sets the offsets so that world point (focusX, focusY) lands
        // at the middle of the view: offset = half the view size minus focus times scale. Example:
        // viewWidth 800, scale 2 and focusX 100 give an x offset of 400-200 = 200.
        fun scaleAboutCenter(board: WhiteboardState, focusX: Float, focusY: Float) {
            val scale = board.getViewport().scale
            board.setViewport(Viewport(scale, board.viewWidth / 2.0f - focusX * scale, board.viewHeight / 2.0f - focusY * scale))
        }

        // The minimap moves the view this way (DispatchFunction.onPointer): the board point under
        // the pointer goes to the middle of the view at the same scale, as in scaleAboutCenter.
        @JvmStatic
        fun moveTo(board: WhiteboardState, x: Float, y: Float) = scaleAboutCenter(board, x, y)

        @JvmStatic
        fun renderBitmap(board: WhiteboardState, area: RectF, maxSize: Float, padding: Float): Bitmap? {
            // The area is copied so the inset below does not change the caller's rectangle.
            val bounds = RectF(area)
            // A negative inset grows the rectangle by padding on every side; a padding of 0 leaves
            // it as it is.
            val inset = -padding
            bounds.inset(inset, inset)
            // An empty or inverted area gives null, which exportPng passes on as "nothing to
            // export".
            if (bounds.width() <= 0.0f || bounds.height() <= 0.0f) {
                return null
            }
            // The scale fits the longer side to maxSize and is capped at 4x. Example: a 500x250
            // world area with maxSize 3000 gives min(6, 4) = 4, so the bitmap is 2000x1000.
            val scale = Math.min(maxSize / Math.max(bounds.width(), bounds.height()), 4.0f)
            // Each side is at least one pixel, so very thin areas still produce a valid bitmap.
            val bitmap = Bitmap.createBitmap(
                Math.max(1, GraphicsHelpers.roundToPixels(bounds.width() * scale)),
                Math.max(1, GraphicsHelpers.roundToPixels(bounds.height() * scale)),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The colour -1 is opaque white as an ARGB int, so areas without items export as white
            // rather than transparent.
            canvas.drawColor(-1)
            // Scaling first and then translating maps the world point (left, top) to pixel (0,0),
            // with world distances multiplied by scale.
            canvas.scale(scale, scale)
            canvas.translate(-bounds.left, -bounds.top)
            // interactiveMode is a shared static flag. It is switched off for the export pass and
            // restored in finally, so an exception while drawing cannot leave it off.
            val previousMode = DrawingUtils.reduceGrays
            DrawingUtils.reduceGrays = false
            try {
                for (o in board.objects) {
                    val item = o as BoardItem
                    // Items whose bounds do not touch the padded area are skipped.
                    if (DrawingUtils.overlapsOrEmpty(item.model.bounds(), bounds)) {
                        DrawingUtils.drawNode(canvas, item.model, 1.0f, RenderStyle(3.toByte()))
                    }
                }
            } finally {
                DrawingUtils.reduceGrays = previousMode
            }
            return bitmap
        }

        // Only the top-left and bottom-right corners go through the mapper, so the result is the
        // box spanned by their two images.
        fun transformBounds(mapper: PointMapper): Bounds {
            val bounds = UiHelpers.boundsOf(mapper, true)
            val topLeft = mapper.mapPoint(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // Packs right and bottom as float bits into one long, x in the high half and y in the
            // low half, which is the same layout mapPoint returns and that the unpacking below
            // reads.
            val bottomRight = mapper.mapPoint((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL))
            return Bounds(java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()), java.lang.Float.intBitsToFloat((topLeft and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()), java.lang.Float.intBitsToFloat((bottomRight and 0xFFFFFFFFL).toInt()))
        }

        // Written as start*(1-f) + stop*f, so it gives exactly start at 0 and exactly stop at 1;
        // fractions outside [0,1] extrapolate.
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return start * (1.0f - fraction) + stop * fraction
        }

        fun sameValue(first: Long, second: Long): Boolean {
            return first == second
        }

        // Only the difference is scaled, then rounded with Math.round, so halves round up.
        // Example: start 0, stop 3 and fraction 0.5 give 0 + round(1.5) = 2.
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        // Frame rectangles anchored at the bottom-left of their bounds, sorted by their "order" value.
        @JvmStatic
        fun sortedFrameRects(board: WhiteboardState): ArrayList<RectF> {
            // The first pass keeps only items whose type() is exactly "frame".
            val frames = ArrayList<Any?>()
            for (o in board.objects) {
                if ((o as BoardItem).type() == "frame") {
                    frames.add(o)
                }
            }
            val entries = ArrayList<Pair<Double, RectF>>(frames.size)
            for (o in frames) {
                val item = o as BoardItem
                val props = item.props
                val order = JsonValues.asDouble(props["order"] as JsonNode?)
                // The order comes from the top-level "order" prop, then from data.order, and is
                // 0.0 when neither gives a number.
                val orderValue = order ?: (JsonValues.asDouble(JsonValues.child(props["data"] as JsonNode?, "order")) ?: 0.0)
                val scaleXValue = JsonValues.asDouble(props["scaleX"] as JsonNode?)
                // Absolute values keep a mirrored frame at a positive size; a missing scale counts
                // as 1.
                val scaleX = Math.abs(scaleXValue ?: 1.0).toFloat()
                val scaleYValue = JsonValues.asDouble(props["scaleY"] as JsonNode?)
                val scaleY = Math.abs(scaleYValue ?: 1.0).toFloat()
                val bounds = item.model.bounds()
                var widthValue = JsonValues.asDouble(props["w"] as JsonNode?)
                if (widthValue == null) {
                    widthValue = JsonValues.asDouble(JsonValues.child(props["data"] as JsonNode?, "w"))
                }
                // The width is w (or data.w) times scaleX, falling back to the model bounds width,
                // and is capped at that bounds width. Example: w 300 with scaleX 2 against a
                // bounds width of 500 gives 500.
                var width = if (widthValue != null) widthValue.toFloat() * scaleX else bounds.width()
                val maxWidth = bounds.width()
                if (width > maxWidth) {
                    width = maxWidth
                }
                var heightValue = JsonValues.asDouble(props["h"] as JsonNode?)
                if (heightValue == null) {
                    heightValue = JsonValues.asDouble(JsonValues.child(props["data"] as JsonNode?, "h"))
                }
                // The height follows the same rule as the width: h or data.h times scaleY, falling
                // back to the bounds height and capped at it.
                var height = if (heightValue != null) heightValue.toFloat() * scaleY else bounds.height()
                val maxHeight = bounds.height()
                if (height > maxHeight) {
                    height = maxHeight
                }
                val left = bounds.left
                val bottom = bounds.bottom
                // The rectangle shares its left and bottom edges with the bounds and grows up and
                // to the right, so a reduced height trims from the top.
                val rect = RectF(left, bottom - height, width + left, bottom)
                entries.add(Pair(orderValue, rect))
            }
            @Suppress("UNCHECKED_CAST")
            val sorted = entries.sortedWith(OrderComparator(10.toByte()) as Comparator<Pair<Double, RectF>>)
            val result = ArrayList<RectF>(sorted.size)
            for (entry in sorted) {
                result.add(entry.second)
            }
            return result
        }

        @JvmStatic
        fun shareFile(context: Context, file: File, mimeType: String) {
            // The authority is the package name plus ".files"; the strategy's roots map each root
            // name to a directory.
            val strategy = FileProvider.b(context, context.packageName + ".files")
            val canonicalPath: String
            try {
                // The canonical path resolves links and ".." segments, so the prefix test below
                // works on real locations. An IOException is reported through Failures and ends
                // the call.
                canonicalPath = file.canonicalPath
            } catch (e: IOException) {
                Failures.failedFor(file, "Failed to resolve canonical path for ")
                return
            }
            var entry: Map.Entry<*, *>? = null
            for (candidate in strategy.roots.entries) {
                val path = (candidate.value as File).path
                // Picks the root whose path, followed by "/", is the longest prefix of the file
                // path, so a nested root wins over its parent. Example: for roots /a and /a/b, the
                // file /a/b/c.png uses /a/b.
                if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(path) + "/") && (entry == null || path.length > (entry.value as File).path.length)) {
                    entry = candidate
                }
            }
            if (entry != null) {
                val path = (entry.value as File).path
                // The relative part drops the root path and its separator; when the root already
                // ends with "/", only its length is cut off.
                val relativePath = if (path.endsWith("/")) canonicalPath.substring(path.length) else canonicalPath.substring(path.length + 1)
                // The root name is fully encoded, while the relative path keeps "/" unencoded so
                // that subfolders remain separate path segments of the URI.
                val encodedPath = Uri.encode(entry.key as String) + "/" + Uri.encode(relativePath, "/")
                val uri = Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build()
                val intent = Intent("android.intent.action.SEND")
                intent.type = mimeType
                intent.putExtra("android.intent.extra.STREAM", uri)
                intent.putExtra("android.intent.extra.TITLE", file.name)
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app chosen in
                // the chooser read the content URI.
                intent.addFlags(1)
                context.startActivity(Intent.createChooser(intent, UiHelpers.localize("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0438\u043b\u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c")))
                return
            }
            // Reached only when no configured root contains the canonical path, so no URI is built
            // and no chooser opens.
            Failures.requirementFailed(TextHelpers.concat("Failed to find configured root that contains ", canonicalPath))
        }

        @JvmStatic
        fun getEditIcon(): VectorIcon {
            val cached = editIcon
            if (cached != null) {
                return cached
            }
            // The width, height and viewport are all 24 units, so the path coordinates below are
            // in a 24x24 space.
            val builder = IconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            // One solid fill is used for every subpath added with this path.
            val fill = SolidFill(-72057594037927936L)
            val path = VectorPath(1.toByte())
            // The first closed subpath is a slanted strip that starts at (3,17.25).
            path.moveTo(3.0f, 17.25f)
            path.verticalLineTo(21.0f)
            path.horizontalLineToRelative(3.75f)
            path.lineTo(17.81f, 9.94f)
            path.lineToRelative(-3.75f, -3.75f)
            path.lineTo(3.0f, 17.25f)
            path.close()
            // The second subpath starts at (20.71,7.04); its relative curves and lines round the
            // corner between the two short edges.
            path.moveTo(20.71f, 7.04f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.lineToRelative(-2.34f, -2.34f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.lineToRelative(-1.83f, 1.83f)
            path.lineToRelative(3.75f, 3.75f)
            path.lineToRelative(1.83f, -1.83f)
            path.close()
            // addPath takes all nodes collected so far, so both subpaths become one icon path with
            // the same fill.
            IconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            editIcon = icon
            return icon
        }

        fun getRemoveCircleIcon(): VectorIcon {
            val cached = removeCircleIcon
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Filled.RemoveCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(-72057594037927936L)
            // Starting at (12,2), the four curve commands trace a circle of radius 10 around
            // (12,12). The reflective variants mirror the previous control point, so only the
            // first curve lists both control points.
            val path = CommonHelpers.startPath(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            path.close()
            // The second subpath is a 10x2 bar from x 7 to 17 and y 11 to 13, set inside the
            // circle.
            path.moveTo(17.0f, 13.0f)
            path.lineTo(7.0f, 13.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            removeCircleIcon = icon
            return icon
        }

        @JvmStatic
        fun getSchoolIcon(): VectorIcon {
            val cached = schoolIcon
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Filled.School", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(-72057594037927936L)
            val path = VectorPath(1.toByte())
            // The first subpath runs from (5,13.18) down to (12,21) and back up through
            // (19,13.18), a band four units tall.
            path.moveTo(5.0f, 13.18f)
            path.verticalLineToRelative(4.0f)
            path.lineTo(12.0f, 21.0f)
            path.lineToRelative(7.0f, -3.82f)
            path.verticalLineToRelative(-4.0f)
            path.lineTo(12.0f, 17.0f)
            path.lineToRelative(-7.0f, -3.82f)
            path.close()
            // The second subpath is the top shape from (12,3) out to (1,9), with a short vertical
            // segment from x 21 to 23 down to y 17.
            path.moveTo(12.0f, 3.0f)
            path.lineTo(1.0f, 9.0f)
            path.lineToRelative(11.0f, 6.0f)
            path.lineToRelative(9.0f, -4.91f)
            path.verticalLineTo(17.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(9.0f)
            path.lineTo(12.0f, 3.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            schoolIcon = icon
            return icon
        }

        fun getPollIcon(): VectorIcon {
            val cached = pollIcon
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Outlined.Poll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(-72057594037927936L)
            val path = VectorPath(1.toByte())
            // The outer shape is a square from 3 to 21 whose corners are rounded by relative
            // curves that move 2 units each.
            path.moveTo(19.0f, 3.0f)
            path.lineTo(5.0f, 3.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(21.0f, 5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            // The inner square from 5 to 19 is a separate subpath inside the outer one.
            path.moveTo(19.0f, 19.0f)
            path.lineTo(5.0f, 19.0f)
            path.lineTo(5.0f, 5.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineToRelative(14.0f)
            path.close()
            // Three bars, each 2 units wide, stand on y 17: x 7-9 from y 10, x 11-13 from y 7, and
            // x 15-17 from y 13.
            path.moveTo(7.0f, 10.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(7.0f)
            path.lineTo(7.0f, 17.0f)
            path.close()
            path.moveTo(11.0f, 7.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(10.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            path.moveTo(15.0f, 13.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            pollIcon = icon
            return icon
        }

        @JvmStatic
        fun createExportFile(board: WhiteboardState, context: Context, extension: String): File {
            // Exports always go to the "export" folder under the app's cache directory.
            val directory = File(context.cacheDir, "export")
            // Clear out previous exports before writing a new one.
            val walk = FileWalk(directory)
            val iterator = FileWalkIterator(walk)
            while (iterator.hasNext()) {
                val entry = iterator.next() as File
                // A failed delete does not stop the export; the loop moves on to the next entry.
                if (!entry.delete()) {
                    entry.exists()
                }
            }
            // mkdirs makes sure the folder exists before the path is returned; the file itself is
            // created later by the caller's stream.
            directory.mkdirs()
            // titleState.value is cast to String, so a value of another type fails the cast here.
            val title = board.titleState.value as String
            // Slashes, backslash, colon, question mark, percent, asterisk, pipe, quote and angle
            // brackets each become "-".
            val pattern = Pattern.compile("[/\\\\:?%*|\"<>]")
            val sanitized = pattern.matcher(title).replaceAll("-")
            val trimmed = sanitized.trim()
            // A blank title falls back to the fixed base name. Example: the title "a/b?" with
            // extension png gives "a-b-.png".
            val baseName = if (trimmed.length == 0) "e-desk" else trimmed
            return File(directory, CommonHelpers.concat3(baseName, ".", extension))
        }

        // Resolves defaults for modifier, enabled, colors and shape, then passes everything to
        // ActionIconButtonContent. changed holds the caller's per-parameter state bits, and
        // defaults marks the parameters the caller left out.
        @JvmStatic @JvmName("TintedSurface")
        fun ActionIconButton(onClick: NoArgAction, modifier: UiModifier?, enabled: Boolean, colors: IconColors?, shape: ShapeSpec?, content: ComposableContent, composer: UiComposer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1413012038)
            // Each parameter has its own bit group in dirty; when the caller has not settled it, a
            // composer comparison sets either the changed marker (4 in the first group) or the
            // same marker (2).
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(onClick)) 4 else 2) else changed
            val modifierDefault = defaults and 2
            var modifierValue = modifier
            if (modifierDefault != 0) {
                // An omitted modifier gets a fixed marker without any comparison, because its
                // default value never changes.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            val dirtyWithEnabled = if (enabledDefault != 0) dirty or 0x180 else dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            val dirtyAll = dirtyWithEnabled or 0x16400
            var enabledFallback = true
            var enabledValue = enabled
            val shapeValue: ShapeSpec?
            val colorsValue: IconColors?
            if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
                composer.startDefaults()
                val contentFlags: Int
                // Bit 1 of changed together with valid defaults means the defaults were already
                // resolved in an earlier pass, so the caller's values are used as they are.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    colorsValue = colors
                    contentFlags = dirtyAll and 0x71c00.inv()
                    shapeValue = shape
                } else {
                    modifierValue = if (modifierDefault != 0) BaseModifier.instance else modifierValue
                    if (enabledDefault == 0) {
                        enabledFallback = enabled
                    }
                    val contentColor = (composer.consume(ContentColors.local) as ColorValue).value
                    val palette = (composer.consume(ThemeLocals.current) as ThemeHolder).palette
                    // IconColors built from the current content colour are cached on the palette;
                    // the disabled colour is that colour at 38% alpha.
                    var resolved = palette.cachedIconColors
                    if (resolved == null) {
                        resolved = IconColors(contentColor, ColorValue.withAlpha(0.38f, contentColor))
                        palette.cachedIconColors = resolved
                    }
                    val cachedEnabled = resolved.enabledColor
                    // When the cached enabled colour no longer matches the current content colour,
                    // a new pair is built, keeping the cached values wherever the new ones are
                    // unspecified.
                    if (!ColorCompare.same(cachedEnabled, contentColor)) {
                        val disabled = ColorValue.withAlpha(0.38f, contentColor)
                        // 16L marks an unspecified color.
                        val enabledColor = if (contentColor == 16L) cachedEnabled else contentColor
                        val disabledColor = if (disabled == 16L) resolved.disabledColor else disabled
                        resolved = IconColors(enabledColor, disabledColor)
                    }
                    colorsValue = resolved
                    shapeValue = DefaultShapes.resolve(6, composer)
                    contentFlags = dirtyAll and 0x71c00.inv()
                    enabledValue = enabledFallback
                }
                composer.endDefaults()
                // The bit groups are moved from this function's parameter order into
                // ActionIconButtonContent's order, where modifier comes before onClick; shape and
                // colors are passed separately.
                ActionIconButtonContent(modifierValue!!, onClick, enabledValue, shapeValue!!, colorsValue!!, content, composer, (contentFlags shr 3 and 0xe) or (contentFlags shl 3 and 0x70) or (contentFlags and 0x380) or 0x1b0000)
            } else {
                composer.skipToGroupEnd()
                shapeValue = shape
                colorsValue = colors
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block lets the runtime run this function again with the same
                // arguments when only this scope is invalidated.
                scope.updateBlock = ActionIconButtonRestart(onClick, modifierValue, enabledValue, colorsValue, shapeValue, content, changed, defaults)
            }
        }

        fun ActionIconButtonContent(modifier: UiModifier, onClick: NoArgAction, enabled: Boolean, shape: ShapeSpec, colors: IconColors, content: ComposableContent, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1134296466)
            // Every parameter, including the constant null in the sixth group, gets a changed or
            // same marker unless the caller already supplied one.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
            }
            val dirtyAll = if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 1048576 else 524288) else dirty
            if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
                composer.startReplaceGroup(976976045)
                // The InteractionTracker is remembered once per call site, so press state survives
                // recomposition and is shared with the ripple.
                var interactionSlot = composer.rememberedValue()
                if (interactionSlot === ComposerSlots.empty) {
                    interactionSlot = InteractionTracker()
                    composer.updateRememberedValue(interactionSlot)
                }
                val interactions = interactionSlot as InteractionTracker
                composer.endGroup(false)
                // The modifier chain is built in order: minimum touch target, 40x40 size, clip to
                // shape, transparent background, then clickable with a ripple that follows the
                // same shape.
                val targetModifier = modifier.then(TouchTargets.minimum)
                val packedSize = SizePacking.pack(40.0f, 40.0f)
                val sized = ClipHelpers.clip(SizeModifiers.size(targetModifier, PackedSizes.width(packedSize), PackedSizes.height(packedSize)), shape)
                val clickableModifier = ModifierExtras.decorate(ModifierOps.clickable(ComposeHelpers.background(sized, 0L, shape), interactions, RippleFactory.create(false, 0L, shape, 247), enabled, SemanticRole(0), onClick, 8))
                val policy = BoxPolicies.measurePolicy(UiConstants.center, false)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ClipHelpers.materialize(composer, clickableModifier)
                composer.startReusableNode()
                // A new layout node is created only while inserting; otherwise the existing node
                // is reused, and the policy, locals, key hash and modifier are written to it.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.measurePolicy, composer, policy)
                NodeUpdater.set(NodeSetters.localMap, composer, localMap)
                NodeUpdater.set(NodeSetters.compositeKeyHash, composer, keyHash)
                NodeUpdater.updateHash(composer)
                NodeUpdater.set(NodeSetters.modifier, composer, materialized)
                // Content reads the enabled or disabled colour through ContentColors.local, so
                // icons inside take it up without a parameter.
                val color = if (enabled) colors.enabledColor else colors.disabledColor
                ComposeWidgets.provideLocal(ContentColors.local.provides(ColorValue(color)), content, composer, 8 or (dirtyAll shr 15 and 0x70))
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionIconButtonContentRestart(modifier, onClick, enabled, shape, colors, content, changed)
            }
        }

        // Serializes sorted byte sequences into a flat int trie: select nodes for branches, scan nodes for shared runs.
        fun writeTrieNode(nodeOffset: Long, sink: TrieBuffer, depth: Int, byteStrings: ArrayList<*>, fromIndex: Int, toIndex: Int, values: ArrayList<*>) {
            var byteIndex = depth
            var start = fromIndex
            // An empty range goes straight to the requirement failure at the end of the method.
            if (start < toIndex) {
                // Every string in the range must be at least depth bytes long, because the bytes
                // before depth belong to the parent node.
                for (index in start until toIndex) {
                    if ((byteStrings[index] as ByteSequence).size() < byteIndex) {
                        Failures.requirementFailed("Failed requirement.")
                        return
                    }
                }
                var first = byteStrings[start] as ByteSequence
                val last = byteStrings[toIndex - 1] as ByteSequence
                val prefixValue: Int
                // A string that ends exactly at depth is the value of this node itself. Sorting
                // puts it first, so it is stored as prefixValue and removed from the children;
                // otherwise -1 marks "no value".
                if (byteIndex == first.size()) {
                    prefixValue = (values[start] as Number).toInt()
                    start++
                    first = byteStrings[start] as ByteSequence
                } else {
                    prefixValue = -1
                }
                // Because the input is sorted, differing bytes at depth between the first and last
                // string mean the range splits here, so a select node is written.
                if (first.byteAt(byteIndex) != last.byteAt(byteIndex)) {
                    // In sorted input equal bytes are adjacent, so each change between neighbours
                    // adds one distinct choice.
                    var choiceCount = 1
                    for (index in start + 1 until toIndex) {
                        if ((byteStrings[index - 1] as ByteSequence).byteAt(byteIndex) != (byteStrings[index] as ByteSequence).byteAt(byteIndex)) {
                            choiceCount++
                        }
                    }
                    // Children are written to a separate buffer that is appended after this node,
                    // starting at this node's int position + 2 header ints + choiceCount bytes +
                    // choiceCount slots. Example: an empty sink, nodeOffset 0 and 3 choices give
                    // 0+0+2+6 = 8.
                    val childNodesOffset = sink.size / 4L + nodeOffset + 2L + (choiceCount shl 1)
                    // Node layout: the choice count, prefixValue, the distinct bytes in order,
                    // then one slot per byte.
                    sink.writeInt(choiceCount)
                    sink.writeInt(prefixValue)
                    for (index in start until toIndex) {
                        val rangeByte = (byteStrings[index] as ByteSequence).byteAt(byteIndex)
                        if (index == start || rangeByte != (byteStrings[index - 1] as ByteSequence).byteAt(byteIndex)) {
                            // Bytes are stored unsigned, from 0 to 255, so high bytes do not turn
                            // negative.
                            sink.writeInt(rangeByte.toInt() and 0xff)
                        }
                    }
                    val childNodes = TrieBuffer()
                    var rangeStart = start
                    while (rangeStart < toIndex) {
                        val rangeByte = (byteStrings[rangeStart] as ByteSequence).byteAt(byteIndex)
                        var rangeEnd = rangeStart + 1
                        val next = rangeEnd
                        while (true) {
                            if (rangeEnd >= toIndex) {
                                rangeEnd = toIndex
                                break
                            }
                            if (rangeByte != (byteStrings[rangeEnd] as ByteSequence).byteAt(byteIndex)) {
                                break
                            }
                            rangeEnd++
                        }
                        // A single string that ends right after this byte has its value stored
                        // inline; any other range gets a link to a child node.
                        if (next == rangeEnd && byteIndex + 1 == (byteStrings[rangeStart] as ByteSequence).size()) {
                            sink.writeInt((values[rangeStart] as Number).toInt())
                        } else {
                            // The link is the child's absolute int offset, negated, which tells it
                            // apart from an inline value in the same slot.
                            sink.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                            writeTrieNode(childNodesOffset, childNodes, byteIndex + 1, byteStrings, rangeStart, rangeEnd, values)
                        }
                        rangeStart = rangeEnd
                    }
                    // The child nodes are appended only after all slots are written, which matches
                    // the offsets that were computed in advance.
                    sink.writeAll(childNodes)
                    return
                }
                // Sorted order means every string between first and last shares the bytes on which
                // those two agree, so that common run can be written once.
                val min = Math.min(first.size(), last.size())
                var scanCount = 0
                var scanIndex = byteIndex
                while (scanIndex < min && first.byteAt(scanIndex) == last.byteAt(scanIndex)) {
                    scanCount++
                    scanIndex++
                }
                // Scan node layout: the negated scan count, prefixValue, the scanned bytes, then
                // one slot. Example: "abc" and "abd" at depth 0 write -2, -1, 'a', 'b', then a
                // link to a select node for 'c' and 'd'.
                val childNodesOffset = sink.size / 4L + nodeOffset + 2L + scanCount + 1L
                sink.writeInt(-scanCount)
                sink.writeInt(prefixValue)
                val scanEnd = byteIndex + scanCount
                while (byteIndex < scanEnd) {
                    sink.writeInt(first.byteAt(byteIndex).toInt() and 0xff)
                    byteIndex++
                }
                // When one string is left, the scan must reach its end and its value fills the
                // single trailing slot.
                if (start + 1 == toIndex) {
                    if (scanEnd == (byteStrings[start] as ByteSequence).size()) {
                        sink.writeInt((values[start] as Number).toInt())
                        return
                    }
                    Failures.checkFailed("Check failed.")
                    return
                }
                val childNodes = TrieBuffer()
                sink.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                writeTrieNode(childNodesOffset, childNodes, scanEnd, byteStrings, start, toIndex, values)
                sink.writeAll(childNodes)
                return
            }
            Failures.requirementFailed("Failed requirement.")
        }

        fun rgbToHex(color: String): String {
            // Takes the first three digit runs of an rgb() or rgba() string; a string that does
            // not match comes back unchanged.
            val match = Regex("rgba?\\((\\d+)\\D+(\\d+)\\D+(\\d+)").find(color) ?: return color
            val red = match.groupValues[1].toInt()
            val green = match.groupValues[2].toInt()
            val blue = match.groupValues[3].toInt()
            // The output is lowercase hex with two digits per channel, and any alpha is dropped.
            // Example: "rgba(255, 0, 128, 0.5)" gives "#ff0080".
            return String.format("#%02x%02x%02x", red, green, blue)
        }

        @JvmStatic
        fun addEntry(builder: ComponentBuilder, name: String, config: FeatureConfig) {
            val registry = builder.registry
            // The cast assumes the registry returns a FeatureProvider for that class key.
            val provider = registry.lookup(FeatureProvider::class) as FeatureProvider
            val entry = FeatureEntry(provider, name, config)
            // The entry is built right away and appended, so entries keep the order of the calls.
            builder.entries.add(entry.build())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun exportPng(board: WhiteboardState, context: Context, contentOnly: Boolean): File? {
            val area: RectF
            val padding: Float
            // contentOnly exports the union of all sized items with 24 units of padding; otherwise
            // the visible viewport is exported with no padding.
            if (contentOnly) {
                // With no item of non-zero size there is nothing to export, so null is returned
                // before any file is touched.
                area = unionBounds(board) ?: return null
                padding = 24.0f
            } else {
                area = getViewportRect(board)
                padding = 0.0f
            }
            // 3000 is the longest side the bitmap may have; renderBitmap returns null for an empty
            // area.
            val bitmap = renderBitmap(board, area, 3000.0f, padding) ?: return null
            val file = createExportFile(board, context, "png")
            // use closes the stream even if compress throws. The quality value 100 has no effect
            // for PNG, which is lossless.
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            // The bitmap is recycled only after a successful write; an exception while writing
            // leaves this line unreached.
            bitmap.recycle()
            return file
        }

        fun buildDeviceConfig(context: Context): DeviceConfig {
            val flag = ConfigFlag(1.toByte())
            context.applicationContext
            // On API 31 and higher the value comes from Api31Support; older versions use 0.
            val value = if (Build.VERSION.SDK_INT >= 31) Api31Support.instance.query(context) else 0
            val option = IntOption(value)
            return DeviceConfig(flag, option)
        }

        // Returns the first index in [start, end) whose char is (or, with invert, is not) a date delimiter.
        fun findDelimiter(text: String, start: Int, end: Int, invert: Boolean): Int {
            var index = start
            while (index < end) {
                val charAt = text[index]
                // The test is true for letters, digits, ':', control characters other than tab,
                // and characters from 0x7F up. Example: in "ab, 12", a call from 0 with invert
                // false returns 0; from 1 with invert true it returns 2 at the comma.
                if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':' || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                    return index
                }
                index++
            }
            return end
        }

        fun parseDateString(text: String, limit: Int): Long {
            // pos starts at the first token character, and each loop pass takes one token up to
            // the next delimiter.
            var pos = findDelimiter(text, 0, limit, false)
            val matcher = DatePatterns.time.matcher(text)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < limit) {
                val end = findDelimiter(text, pos + 1, limit, true)
                matcher.region(pos, end)
                // Each token is tried against time, day, month and year in that order, and a field
                // that is already set is skipped, so a later token that matches it falls through
                // to the next pattern.
                if (hour == -1 && matcher.usePattern(DatePatterns.time).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.dayOfMonth).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(DatePatterns.month).matches()) {
                    val monthName = matcher.group(1).lowercase(Locale.US)
                    // Month names are listed in the pattern source four characters apart.
                    month = DatePatterns.month.pattern().indexOf(monthName) / 4
                } else if (year == -1 && matcher.usePattern(DatePatterns.year).matches()) {
                    year = matcher.group(1).toInt()
                }
                // The next token starts after the delimiter that ended this one; when pos reaches
                // limit, the loop ends.
                pos = findDelimiter(text, end + 1, limit, false)
            }
            // Two-digit years are expanded: 70 to 99 become 19xx, 0 to 69 become 20xx. Example: 69
            // gives 2069 and 70 gives 1970.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year >= 0 && year < 70) {
                year += 2000
            }
            // Each failed range check calls requirementFailed and then returns 0L; a field that
            // was never found is still -1 and fails here.
            if (year < 1601) {
                Failures.requirementFailed("Failed requirement.")
                return 0L
            }
            if (month == -1) {
                Failures.requirementFailed("Failed requirement.")
                return 0L
            }
            // Any day up to 31 passes here; the non-lenient calendar below decides whether the day
            // exists in that month.
            if (dayOfMonth < 1 || dayOfMonth >= 32) {
                Failures.requirementFailed("Failed requirement.")
                return 0L
            }
            if (hour < 0 || hour >= 24) {
                Failures.requirementFailed("Failed requirement.")
                return 0L
            }
            if (minute < 0 || minute >= 60) {
                Failures.requirementFailed("Failed requirement.")
                return 0L
            }
            if (second < 0 || second >= 60) {
                Failures.requirementFailed("Failed requirement.")
                return 0L
            }
            // In UTC and non-lenient mode, an impossible combination such as day 31 in a 30-day
            // month throws when timeInMillis is read, instead of rolling into the next month.
            val calendar = GregorianCalendar(TimeZones.utc)
            calendar.isLenient = false
            // The field ids are Calendar constants: 1 YEAR, 2 MONTH (zero-based, hence month - 1),
            // 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND.
            calendar.set(1, year)
            calendar.set(2, month - 1)
            calendar.set(5, dayOfMonth)
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, second)
            calendar.set(14, 0)
            return calendar.timeInMillis
        }

        fun getDeleteIcon(): VectorIcon {
            val cached = deleteIcon
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(-72057594037927936L)
            // The body runs from (6,19) down to y 21 with rounded lower corners, up to y 7, and
            // spans x 6 to 18.
            val path = CommonHelpers.startPath(6.0f, 19.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineTo(6.0f)
            path.verticalLineToRelative(12.0f)
            path.close()
            // The lid is a separate subpath covering x 5 to 19 and y 4 to 6, with a raised middle
            // step from x 9.5 to 14.5 at y 3.
            path.moveTo(19.0f, 4.0f)
            path.horizontalLineToRelative(-3.5f)
            path.lineToRelative(-1.0f, -1.0f)
            path.horizontalLineToRelative(-5.0f)
            path.lineToRelative(-1.0f, 1.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineTo(4.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            deleteIcon = icon
            return icon
        }

        fun invertMatrix4x4(matrix: FloatArray, result: FloatArray): Boolean {
            // Arrays shorter than 16 give false, and result is left untouched.
            if (matrix.size < 16 || result.size < 16) {
                return false
            }
            // All 16 entries are copied into locals before anything is written, so result may be
            // the same array as matrix.
            val m00 = matrix[0]
            val m01 = matrix[1]
            val m02 = matrix[2]
            val m03 = matrix[3]
            val m10 = matrix[4]
            val m11 = matrix[5]
            val m12 = matrix[6]
            val m13 = matrix[7]
            val m20 = matrix[8]
            val m21 = matrix[9]
            val m22 = matrix[10]
            val m23 = matrix[11]
            val m30 = matrix[12]
            val m31 = matrix[13]
            val m32 = matrix[14]
            val m33 = matrix[15]
            // b00 to b05 are the 2x2 determinants of the first two groups of four entries, and b06
            // to b11 those of the last two; each inverse entry below combines three of them.
            val b00 = m00 * m11 - m01 * m10
            val b01 = m00 * m12 - m02 * m10
            val b02 = m00 * m13 - m03 * m10
            val b03 = m01 * m12 - m02 * m11
            val b04 = m01 * m13 - m03 * m11
            val b05 = m02 * m13 - m03 * m12
            val b06 = m20 * m31 - m21 * m30
            val b07 = m20 * m32 - m22 * m30
            val b08 = m20 * m33 - m23 * m30
            val b09 = m21 * m32 - m22 * m31
            val b10 = m21 * m33 - m23 * m31
            val b11 = m22 * m33 - m23 * m32
            // det = b00*b11 - b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06, pairing each minor
            // of the first half with its opposite in the second.
            val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
            // Only an exact zero counts as singular; when it is zero, result keeps its old
            // contents and false is returned.
            if (det != 0.0f) {
                val invDet = 1.0f / det
                result[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet
                result[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet
                result[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet
                result[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet
                val negM10 = -m10
                result[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet
                result[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet
                val negM30 = -m30
                result[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet
                result[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet
                result[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet
                result[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet
                result[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet
                result[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet
                result[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet
                result[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet
                result[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet
                result[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet
            }
            return !(det == 0.0f)
        }

        @JvmStatic
        fun invalidateLayout(node: NodeHandle) {
            // Only measurement is invalidated; the node is measured again on the next layout pass.
            UiHelpers.layoutNodeOf(node).invalidateMeasurement()
        }

        // Remembers an item provider, semantics, coroutine scope, prefetch controller, scheduler,
        // measure policy, scroll indicator and scroll config, rebuilding each only when its own
        // inputs change, then passes them to UiHelpers.lazyLayout. changed and changed1 hold the
        // caller's markers, and defaults marks the omitted parameters.
        fun ScrollableItemList(modifier: UiModifier, state: ListState, padding: PaddingSpec, vertical: Boolean, fling: FlingSpec, scrollEnabled: Boolean, overscroll: OverscrollSpec, arrangement: ItemArrangement?, alignment: ItemAlignment?, secondaryArrangement: SecondaryArrangement?, secondaryAlignment: SecondaryAlignment?, prefetcher: ItemPrefetcher?, content: SingleArgAction, composer: UiComposer, changed: Int, changed1: Int, defaults: Int) {
            composer.startRestartGroup(-1073816885)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            val unchangedSlot2 = 128
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(padding)) 256 else 128)
            }
            val unchangedSlot3 = 1024
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
            }
            val unchangedSlot4 = 8192
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(vertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(fling)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(scrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // This slot always gets its marker without a comparison.
                dirty = dirty or 0x2000000
            }
            val arrangementDefault = defaults and 0x200
            var arrangementValue = arrangement
            if (arrangementDefault != 0) {
                // The omitted-parameter bits for arrangement, alignment and the two secondary
                // values get fixed markers and are set to null later.
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(arrangement)) 536870912 else 268435456)
            }
            val alignmentDefault = defaults and 0x400
            var dirty1 = if (alignmentDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(alignment)) 4 else 2)
            } else {
                changed1
            }
            val secondaryArrangementDefault = defaults and 0x800
            if (secondaryArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(secondaryArrangement)) 32 else 16)
            }
            val secondaryAlignmentDefault = defaults and 0x1000
            if (secondaryAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(secondaryAlignment)) 256 else unchangedSlot2)
            }
            // dirty2 continues the marker layout for alignment, secondary values, prefetcher and
            // content, which did not fit in the first 32-bit mask.
            val dirty2 = (if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.changed(prefetcher)) 2048 else unchangedSlot3) else dirty1) or (if (composer.changedInstance(content)) 16384 else unchangedSlot4)
            val secondaryAlignmentValue: SecondaryAlignment?
            val alignmentValue: ItemAlignment?
            val secondaryArrangementValue: SecondaryArrangement?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362)) {
                composer.startDefaults()
                val noPointerConfig: PointerConfig? = null
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    alignmentValue = alignment
                    secondaryArrangementValue = secondaryArrangement
                    secondaryAlignmentValue = secondaryAlignment
                } else {
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    if (arrangementDefault != 0) {
                        arrangementValue = null
                    }
                    alignmentValue = if (alignmentDefault != 0) null else alignment
                    secondaryAlignmentValue = if (secondaryAlignmentDefault != 0) null else secondaryAlignment
                    secondaryArrangementValue = if (secondaryArrangementDefault != 0) null else secondaryArrangement
                }
                composer.endDefaults()
                val shifted3 = dirtyMasked shr 3
                val stateBits = shifted3 and 0xe
                val providerBits = stateBits or (dirty2 shr 9 and 0x70)
                val contentState = StateHelpers.rememberUpdated(content, composer)
                // The provider is rebuilt when state changes; each test uses the caller's marker
                // when it is known and asks the composer otherwise.
                val providerInvalid = if ((providerBits and 0xe xor 6) > 4 && composer.changed(state) || (providerBits and 6) == 4) 1 else 0
                var providerSlot = composer.rememberedValue()
                val empty = ComposerSlots.empty
                if (providerInvalid != 0 || providerSlot === empty) {
                    val intervals = ItemIntervalState()
                    // Both interval cells start at Int.MAX_VALUE.
                    intervals.first = IntCell(Int.MAX_VALUE)
                    intervals.last = IntCell(Int.MAX_VALUE)
                    val policy = UiConstants.structuralPolicy
                    val reader = StateReader(contentState, 13.toByte())
                    val derivedContent = DerivedValue(reader, policy)
                    val providerFactory = ProviderLambda(derivedContent, state, intervals, 16.toByte())
                    val derivedProvider = DerivedValue(providerFactory, policy)
                    // The remembered slot wraps derivedProvider's value property, and it is read
                    // back below as a LazyProvider.
                    providerSlot = PropertyRef(derivedProvider, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 0.toByte())
                    composer.updateRememberedValue(providerSlot)
                }
                val provider = providerSlot as LazyProvider
                val shifted9 = dirtyMasked shr 9
                val verticalBits = shifted9 and 0x70
                val semanticsBits = stateBits or verticalBits
                // Semantics depend only on state and vertical, so either change rebuilds them.
                val semanticsInvalid = (if ((semanticsBits and 0xe xor 6) > 4 && composer.changed(state) || (semanticsBits and 6) == 4) 1 else 0) or
                    (if ((semanticsBits and 0x70 xor 0x30) > 32 && composer.changedBoolean(vertical) || (semanticsBits and 0x30) == 32) 1 else 0)
                var semanticsSlot = composer.rememberedValue()
                if (semanticsInvalid != 0 || semanticsSlot === empty) {
                    semanticsSlot = ListSemantics(state, vertical)
                    composer.updateRememberedValue(semanticsSlot)
                }
                val semantics = semanticsSlot as ListSemantics
                var scopeSlot = composer.rememberedValue()
                // The coroutine scope is created once and kept for as long as this call site
                // lives.
                if (scopeSlot === empty) {
                    scopeSlot = ComposeHelpers.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as ScopeHandle
                val graphics = composer.consume(UiLocals.graphicsContext) as DeviceGraphics
                val inspecting = composer.consume(UiLocals.inspectionMode) as Boolean
                val stateFlag = dirtyMasked and 0x70
                val prefetchInvalid = (if (stateFlag == 32) 1 else 0) or (if ((dirty2 and 0x1c00 xor 0xc00) > 2048 && composer.changed(prefetcher) || (dirty2 and 0xc00) == 2048) 1 else 0)
                var prefetchSlot = composer.rememberedValue()
                if (prefetchInvalid != 0 || prefetchSlot === empty) {
                    // The prefetch controller needs a non-null prefetcher; with null,
                    // NullGuard.fail is called and the method returns at this point.
                    if (prefetcher != null) {
                        prefetchSlot = PrefetchController(prefetcher)
                    } else {
                        NullGuard.fail()
                        return
                    }
                    composer.updateRememberedValue(prefetchSlot)
                }
                val prefetch = prefetchSlot as PrefetchController
                // The scheduler is rebuilt when state is marked changed or a new prefetch
                // controller was made, since its callback is bound to both.
                val schedulerInvalid = (stateFlag == 32) or composer.changed(prefetch)
                var schedulerSlot = composer.rememberedValue()
                if (schedulerInvalid || schedulerSlot === empty) {
                    val callback = BoundCallback(prefetch, state, 18.toByte())
                    schedulerSlot = ItemScheduler(callback)
                    composer.updateRememberedValue(schedulerSlot)
                }
                val scheduler = schedulerSlot as ItemScheduler
                // In inspection mode pointerConfig is null; otherwise it is
                // DefaultScrollConfig.value.
                val pointerConfig = if (!inspecting) DefaultScrollConfig.value else noPointerConfig
                val shifted18 = dirty2 shl 18
                // policyBits moves bit groups from both masks into a single layout, so each input
                // of the measure policy is checked against its own group.
                val policyBits = (dirtyMasked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or (shifted18 and 0xe000000) or (dirty2 shl 27 and 0x70000000)
                val policyInvalid = ((policyBits and 0x70 xor 0x30) > 32 && composer.changed(state) || (policyBits and 0x30) == 32) or
                    ((policyBits and 0x380 xor 0x180) > 256 && composer.changed(padding) || (policyBits and 0x180) == 256) or
                    ((policyBits and 0x1c00 xor 0xc00) > 2048 && composer.changedBoolean(false) || (policyBits and 0xc00) == 2048) or
                    ((0xe000 and policyBits xor 0x6000) > 16384 && composer.changedBoolean(vertical) || (policyBits and 0x6000) == 16384) or composer.changedInt(0) or
                    ((policyBits and 0x380000 xor 0x180000) > 1048576 && composer.changed(arrangementValue) || (policyBits and 0x180000) == 1048576) or
                    ((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && composer.changed(secondaryArrangementValue) || (policyBits and 0xc00000) == 8388608) or
                    ((policyBits and 0xe000000 xor 0x6000000) > 67108864 && composer.changed(secondaryAlignmentValue) || (policyBits and 0x6000000) == 67108864) or
                    ((policyBits and 0x70000000 xor 0x30000000) > 536870912 && composer.changed(alignmentValue) || (policyBits and 0x30000000) == 536870912) or
                    composer.changed(graphics) or composer.changed(pointerConfig) or composer.changed(scheduler) or composer.changed(prefetch)
                var policySlot = composer.rememberedValue()
                // The measure policy captures every layout input, so any change among them
                // rebuilds it.
                if (policyInvalid || policySlot === empty) {
                    policySlot = ListMeasurePolicy(state, vertical, padding, provider, alignmentValue, secondaryAlignmentValue, scope, graphics, pointerConfig, scheduler, prefetch, arrangementValue, secondaryArrangementValue)
                    composer.updateRememberedValue(policySlot)
                }
                val measurePolicy = policySlot as ListMeasurePolicy
                val axis = if (vertical) ScrollAxis.Vertical else ScrollAxis.Horizontal
                val indicatorModifier: UiModifier
                // When scrollEnabled is off, an empty replace group keeps the slot layout matching
                // between the two branches, and no indicator is added.
                if (scrollEnabled) {
                    composer.startReplaceGroup(-1157700608)
                    val indicatorInvalid = ((shifted3 and 0xe xor 6) > 4 && composer.changed(state) || (shifted3 and 6) == 4) or composer.changedInt(0)
                    var indicatorSlot = composer.rememberedValue()
                    if (indicatorInvalid || indicatorSlot === empty) {
                        indicatorSlot = ScrollIndicatorAdapter(state)
                        composer.updateRememberedValue(indicatorSlot)
                    }
                    indicatorModifier = GraphicsHelpers.scrollIndicator(indicatorSlot as ScrollIndicatorAdapter, state.scrollIndicatorState, axis)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1157271785)
                    composer.endGroup(false)
                    indicatorModifier = BaseModifier.instance
                }
                val actionInvalid = if (stateFlag == 32) 1 else 0
                var actionSlot = composer.rememberedValue()
                if (actionInvalid != 0 || actionSlot === empty) {
                    actionSlot = StateAction(state, 1.toByte())
                    composer.updateRememberedValue(actionSlot)
                }
                val stateAction = actionSlot as NoArgAction
                val scrollSpec = composer.consume(ScrollLocals.spec) as ScrollSpec
                val layoutDir = composer.consume(UiLocals.layoutDirection) as LayoutDir
                // The config holder is rebuilt when the state action, layout direction, scroll
                // spec or orientation changes.
                val configInvalid = composer.changed(stateAction) or ((shifted9 and 0xe xor 6) > 4 && composer.changedBoolean(false) || (shifted9 and 6) == 4) or composer.changedInt(layoutDir.ordinal) or
                    composer.changed(scrollSpec) or ((verticalBits xor 0x30) > 32 && composer.changedBoolean(vertical) || (shifted9 and 0x30) == 32)
                var configSlot = composer.rememberedValue()
                if (configInvalid || configSlot === empty) {
                    configSlot = ScrollConfigHolder(stateAction, layoutDir, vertical, scrollSpec)
                    composer.updateRememberedValue(configSlot)
                }
                val scrollConfig = configSlot as ScrollConfigHolder
                // Modifier order: the caller's modifier, then the state's remeasure and layout
                // modifiers, lazy semantics, the scroll indicator, scrollable, and finally
                // placement.
                UiHelpers.lazyLayout(
                    provider,
                    ComposeExtras.withPlacement(
                        GraphicsHelpers.scrollable(
                            ModifierOps.lazySemantics(modifier.then(state.remeasureModifier).then(state.layoutModifier), provider, semantics, axis, scrollEnabled).then(indicatorModifier),
                            state, axis, overscroll, scrollEnabled, fling, state.scrollSource, scrollConfig
                        ),
                        state.placementModifier
                    ),
                    scheduler, measurePolicy, composer, 0
                )
            } else {
                composer.skipToGroupEnd()
                alignmentValue = alignment
                secondaryArrangementValue = secondaryArrangement
                secondaryAlignmentValue = secondaryAlignment
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block stores the resolved values, not the raw defaults, for the next
                // call.
                restartScope.updateBlock = ScrollableItemListRestart(modifier, state, padding, vertical, fling, scrollEnabled, overscroll, arrangementValue, alignmentValue, secondaryArrangementValue, secondaryAlignmentValue, prefetcher, content, changed, changed1, defaults)
            }
        }

        // Draws a 200x132 rounded minimap of every sized item plus the viewport; the drag and tap
        // handlers and the painter share one remembered transform.
        fun BoardMinimap(board: WhiteboardState, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-914702703)
            val dirty = (if (composer.changedInstance(board)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                board.trackReads()
                val viewportRect = getViewportRect(board)
                val areas = ArrayList<Pair<RectF, ColorValue>>()
                for (o in board.objects) {
                    val item = o as BoardItem
                    val model = item.model
                    val props = item.props
                    var bounds: RectF? = model.bounds()
                    // An item is dropped only when both its width and height are zero or less, so
                    // a line with one positive side is still kept.
                    if (!(bounds!!.width() > 0.0f) && !(bounds.height() > 0.0f)) {
                        bounds = null
                    }
                    val area: Pair<RectF, ColorValue>?
                    if (bounds != null) {
                        val rect = RectF(bounds)
                        var color: Long
                        // A non-image item takes the first of fill and stroke that is non-empty,
                        // not "transparent" and parses as a colour; rgb strings go through
                        // rgbToHex first.
                        if (JsonValues.asString(props["type"] as JsonNode?) != "image") {
                            // Fallback when neither fill nor stroke yields a usable color.
                            color = -28528341011136512L
                            for (key in listOf("fill", "stroke")) {
                                val value = JsonValues.asString(props[key] as JsonNode?)
                                if (value != null && value.length != 0 && value != "transparent") {
                                    try {
                                        // parseColor returns an ARGB int, and shifting it left 32
                                        // bits puts it in the upper half of the long that
                                        // ColorValue uses. A parse failure keeps the fallback and
                                        // moves on to the next key.
                                        color = Color.parseColor(rgbToHex(value)).toLong() shl 32
                                        break
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                        } else {
                            color = -19768398728658944L
                        }
                        area = Pair(rect, ColorValue(color))
                    } else {
                        area = null
                    }
                    if (area != null) {
                        areas.add(area)
                    }
                }
                // With no areas nothing is drawn; the restart group is closed here and the method
                // returns early.
                if (areas.isEmpty()) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = BoardRecomposer(board, changed, 18.toByte())
                    }
                    return
                }
                // The total rectangle covers the viewport and every item, so the viewport outline
                // always lies inside the map.
                val totalRect = RectF(viewportRect)
                for (entry in areas) {
                    totalRect.union(entry.first)
                }
                var transformSlot = composer.rememberedValue()
                val empty = ComposerSlots.empty
                if (transformSlot === empty) {
                    // Three floats starting at 0, 0 and 1 are created once and shared, so the
                    // handlers and the painter all see the same values.
                    transformSlot = floatArrayOf(0.0f, 0.0f, 1.0f)
                    composer.updateRememberedValue(transformSlot)
                }
                val transform = transformSlot as FloatArray
                val corner = ShapeHelpers.roundedCorner(10.0f)
                val clipped = ClipHelpers.clip(SizeModifiers.size(BaseModifier.instance, 200.0f, 132.0f), corner)
                val theme = ThemeLocals.current
                val framed = GraphicsHelpers.border(
                    ComposeHelpers.background(clipped, ColorValue.withAlpha(0.92f, (composer.consume(theme) as ThemeHolder).palette.surface), ShapeConstants.rectangle),
                    1.0f, (composer.consume(theme) as ThemeHolder).palette.outline, corner
                )
                val boardBits = dirty and 0xe
                // The handlers are rebuilt when the board instance or the transform array changes;
                // boardBits == 4 means the caller already reported the board as changed.
                val dragInvalid = (boardBits == 4 || composer.changedInstance(board)) or composer.changedInstance(transform)
                var dragSlot = composer.rememberedValue()
                if (dragInvalid || dragSlot === empty) {
                    dragSlot = MinimapPointerHandler(board, transform, 0.toByte())
                    composer.updateRememberedValue(dragSlot)
                }
                val handler = dragSlot as PointerInputEventHandler
                val key = Unit
                val withDrag = PointerModifiers.pointerInput(framed, key, handler)
                val tapInvalid = (boardBits == 4 || composer.changedInstance(board)) or composer.changedInstance(transform)
                var tapSlot = composer.rememberedValue()
                if (tapInvalid || tapSlot === empty) {
                    tapSlot = MinimapPointerHandler(board, transform, 1.toByte())
                    composer.updateRememberedValue(tapSlot)
                }
                val withTap = PointerModifiers.pointerInput(withDrag, key, tapSlot as PointerInputEventHandler)
                // totalRect, areas and viewportRect are new objects on every run, so the painter
                // is rebuilt each time the body executes.
                val drawInvalid = composer.changedInstance(totalRect) or composer.changedInstance(transform) or composer.changedInstance(areas) or composer.changedInstance(viewportRect)
                var drawSlot = composer.rememberedValue()
                if (drawInvalid || drawSlot === empty) {
                    val painter = DrawCallback(totalRect, transform, areas, viewportRect, 6.toByte())
                    composer.updateRememberedValue(painter)
                    drawSlot = painter
                }
                GraphicsHelpers.drawCanvas(withTap, drawSlot as SingleArgAction, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = BoardRecomposer(board, changed, 19.toByte())
        }

        fun QrCodeDialog(payload: String?, label: String, onDismiss: NoArgAction, onSecondary: NoArgAction, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(494378942)
            // Only payload, label and onSecondary are compared; onDismiss has no marker in this
            // mask.
            val dirty = changed or (if (composer.changed(payload)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or (if (composer.changedInstance(onSecondary)) 2048 else 1024)
            val unchanged = 0
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // (dirty and 0xe) == 4 is payload's changed marker, and it triggers a new encode.
                val payloadInvalid = if ((dirty and 0xe) == 4) 1 else unchanged
                var matrixSlot = composer.rememberedValue()
                if (payloadInvalid != 0 || matrixSlot === ComposerSlots.empty) {
                    // runCatching turns an encoder exception into a null matrix, so the dialog
                    // still opens.
                    matrixSlot = runCatching { QrEncoder.encode(payload) }.getOrNull()
                    composer.updateRememberedValue(matrixSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val matrix = matrixSlot as Array<BooleanArray>?
                ComposeWidgets.alertDialog(
                    onDismiss,
                    ComposeExtras.composableLambda(1274324486, ActionLambda(onDismiss, 14.toByte()), composer),
                    null,
                    ComposeExtras.composableLambda(1392765960, ActionLambda(onSecondary, 15.toByte()), composer),
                    ModifierOps.titleSlot,
                    ComposeExtras.composableLambda(1570428171, ContentLambda(label, matrix, payload, 21.toByte()), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogRecomposer(payload, label, onDismiss, onSecondary, changed, 14.toByte())
            }
        }

        // NaN means "missing": best starts as NaN, so the first key always sets it, and fallback
        // is returned when best is still NaN at the end. Example: with preferGreater true, the
        // values 3, 7 and 5 give 7.
        fun selectExtreme(lookup: FloatLookup, preferGreater: Boolean, keys: Array<FloatKey>, fallback: Float): Float {
            var best = Float.NaN
            for (key in keys) {
                val value = lookup.valueFor(key, Float.NaN)
                if (java.lang.Float.isNaN(best) || preferGreater == value > best) {
                    best = value
                }
            }
            return if (java.lang.Float.isNaN(best)) fallback else best
        }

        @JvmStatic
        fun unionBounds(board: WhiteboardState): RectF? {
            var result: RectF? = null
            for (o in board.objects) {
                val bounds = (o as BoardItem).model.bounds()
                // Items with zero width and zero height are skipped; an item with only one zero
                // side still counts.
                if (bounds.width() == 0.0f && bounds.height() == 0.0f) {
                    continue
                }
                if (result == null) {
                    // The first bounds are copied, so union() writes into a new rectangle and
                    // never into an item's own bounds; null is returned when no item qualifies.
                    result = RectF(bounds)
                    continue
                }
                result.union(bounds)
            }
            return result
        }

        fun getViewportRect(board: WhiteboardState): RectF {
            // The view corners (0,0) and (viewWidth, viewHeight) are converted into world
            // coordinates.
            return RectF(board.getViewport().toWorldX(0.0f), board.getViewport().toWorldY(0.0f), board.getViewport().toWorldX(board.viewWidth), board.getViewport().toWorldY(board.viewHeight))
        }

        fun rememberCompoundState(coordinator: Coordinator, start: Float, end: Float, listener: CompoundListener, composer: UiComposer): CompoundState {
            var stateSlot = composer.rememberedValue()
            val empty = ComposerSlots.empty
            // CompoundState is created once per call site; later calls with a different
            // coordinator, start or end do not recreate it.
            if (stateSlot === empty) {
                stateSlot = CompoundState(coordinator, start, end, listener)
                composer.updateRememberedValue(stateSlot)
            }
            val state = stateSlot as CompoundState
            val listenerChanged = composer.changed(start) or composer.changed(end) or composer.changedInstance(listener)
            var syncSlot = composer.rememberedValue()
            // The sync lambda is rebuilt only when start, end or the listener changes, and
            // sideEffect runs it after every successful composition.
            if (listenerChanged || syncSlot === empty) {
                syncSlot = StateSyncLambda(start, state, end, listener, 7.toByte())
                composer.updateRememberedValue(syncSlot)
            }
            ComposeHelpers.sideEffect(syncSlot as NoArgAction, composer)
            val coordinatorChanged = composer.changedInstance(coordinator)
            var disposeSlot = composer.rememberedValue()
            // A new coordinator gives a new callback, and the disposable effect is keyed on state,
            // so it runs again when state changes.
            if (coordinatorChanged || disposeSlot === empty) {
                disposeSlot = BoundCallback(coordinator, state, 17.toByte())
                composer.updateRememberedValue(disposeSlot)
            }
            ComposeHelpers.disposableEffect(state, disposeSlot as SingleArgAction, composer)
            return state
        }
    }
}

/*
 * The names this file gives library types and members, mapped onto the real API (the imports
 * above give the other names of real types): function types it passes around, factories for the
 * library objects it builds under other names, and members it calls by other names.
 */
private typealias NoArgAction = () -> Unit
private typealias SingleArgAction = Function1<*, *>
private typealias ComposableContent = Function2<*, *, *>
/**
 * A navigation destination's content: a composable (scope, entry) block, as navigation-compose
 * calls it (Function4 of scope, entry, composer, changed).
 */
private typealias FeatureConfig = Function4<*, *, *, *, *>
private typealias FlowSink = FlowCollector<Any?>
/** The action of Flow.onCompletion, run on the collector with the cause. */
private typealias CompletionHandler = suspend FlowCollector<Any?>.(Throwable?) -> Unit
private typealias InteractionTracker = MutableInteractionSource
private typealias CompoundListener = InfiniteRepeatableSpec<Float>
private typealias FloatLookup = ObjectFloatMap<FloatKey>
private typealias LazyProvider = () -> LazyLayoutItemProvider
/** Where sticky items are placed; the library's type for it is internal to foundation. */
private typealias PointerConfig = Any
/* Three cached values of the companion that no code in the app reads or writes; their types are not known. */
private typealias SharedValue = Any
private typealias SharedOptions = Any
private typealias SharedRegistry = Any

private suspend fun CompletionHandler.onCompletion(collector: FlowSink, cause: Throwable?) = invoke(collector, cause)

private fun InteractionTracker(): MutableInteractionSource = MutableInteractionSource()

private fun SolidFill(packedColor: Long) = SolidColor(androidx.compose.ui.graphics.Color(packedColor.toULong()))

/** A path builder; the byte is the kind the shrunk code passes to every new builder. */
private fun VectorPath(kind: Byte) = PathBuilder()

/** Every file and folder under the directory, children before their parent. */
private fun FileWalk(directory: File) = directory.walkBottomUp()

private fun FileWalkIterator(walk: FileTreeWalk) = walk.iterator()

/** Role(0) is Role.Button, and so on in the library's order. */
private fun SemanticRole(value: Int): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> Role.Button
}

private fun IntCell(value: Int) = mutableIntStateOf(value)

private fun StateReader(state: ValueState<*>, kind: Byte): () -> Any? = { state.value }

private fun DerivedValue(calculation: () -> Any?, policy: SnapshotMutationPolicy<Any?>): ValueState<Any?> = derivedStateOf(policy, calculation)

/** The value of a derived item provider, read each time the lazy layout asks. */
@Suppress("UNUSED_PARAMETER")
private fun PropertyRef(state: ValueState<Any?>, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte): LazyProvider =
    { state.value as LazyLayoutItemProvider }

/** Builds the item provider from the current content each time it is read. */
@Suppress("UNUSED_PARAMETER")
private fun ProviderLambda(content: ValueState<Any?>, state: ListState, intervals: ItemIntervalState, kind: Byte): () -> Any? =
    { ListItemProvider(content.value as Function1<*, *>, intervals) }

private typealias PrefetchController = ItemPrefetcher

/** A composable destination of the navigation graph at the route, shown with the content. */
@Suppress("UNCHECKED_CAST")
private fun FeatureEntry(navigator: FeatureProvider, route: String, content: FeatureConfig) =
    ComposeNavigatorDestinationBuilder(navigator, route, content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

private fun PrefetchController(prefetcher: ItemPrefetcher) = prefetcher

/** Asks the prefetch strategy which items of a nested list to prefetch. */
@Suppress("UNUSED_PARAMETER")
private fun BoundCallback(prefetch: ItemPrefetcher, state: ListState, kind: Byte): (NestedPrefetchScope) -> Unit =
    { scope -> with(prefetch) { scope.onNestedPrefetch(state.firstVisibleItemIndex) } }

/** One float animation of an InfiniteTransition (rememberCompoundState keeps one). */
private typealias CompoundState = Coordinator.TransitionAnimationState<Float, AnimationVector1D>

private fun CompoundState(transition: Coordinator, start: Float, end: Float, listener: CompoundListener): CompoundState =
    InfiniteTransitions.newState(transition, start, end, listener)

@Suppress("UNUSED_PARAMETER")
private fun StateSyncLambda(start: Float, state: CompoundState, end: Float, listener: CompoundListener, kind: Byte): NoArgAction =
    { InfiniteTransitions.sync(state, start, end, listener) }

/** Runs the animation in the transition while the effect lasts. */
@Suppress("UNUSED_PARAMETER")
private fun BoundCallback(transition: Coordinator, state: CompoundState, kind: Byte): (DisposableEffectScope) -> DisposableEffectResult =
    { InfiniteTransitions.register(transition, state) }

private typealias ListSemantics = ListSemanticsInfo

private val BaseModifier.instance: UiModifier get() = UiModifier

private val ThemeHolder.palette: ThemeColors get() = a

private var ScopeUpdate.updateBlock: Function2<*, *, *>?
    get() = block
    set(value) {
        block = value
    }

private fun UiComposer.defaultsInvalid() = defaultsInvalid

private fun WhiteboardState.getViewport() = viewport

private fun WhiteboardState.trackReads() = observeRevision()

private fun ShapeHitTester.bounds(): RectF = transformedBounds

private fun BoardItem.type(): String = type

private val ComponentBuilder.registry: NavigatorProvider get() = provider

private fun <T : FeatureProvider> NavigatorProvider.lookup(kind: KClass<T>): T = getNavigator(kind.java)

/** The destinations of the graph being built; adding one adds it to the graph. */
private val ComponentBuilder.entries: MutableCollection<NavDestination>
    get() = object : java.util.AbstractCollection<NavDestination>() {
        override val size get() = 0
        override fun iterator(): MutableIterator<NavDestination> = java.util.Collections.emptyIterator()
        override fun add(element: NavDestination): Boolean {
            addDestination(element)
            return true
        }
    }

private fun Bounds.topLeft(): Long = Offset(left, top).packedValue

/** A position in the coordinates' root mapped into the window, packed as an Offset. */
private fun PointMapper.mapPoint(position: Long): Long =
    findRootCoordinates().localToWindow(Offset(position)).packedValue

private val HitTestNode.element: UiModifier.Node get() = node

/** The size of the node's layout, packed as an IntSize (width high, height low). */
private val HitTestNode.size: Long
    get() {
        val size = requireLayoutCoordinates().size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }

private fun FloatLookup.valueFor(key: FloatKey, defaultValue: Float) = getOrDefault(key, defaultValue)

private val ListState.remeasureModifier: UiModifier get() = ListStateParts.remeasureModifier(this)
private val ListState.layoutModifier: UiModifier get() = ListStateParts.layoutModifier(this)
private val ListState.placementModifier: UiModifier get() = ListStateParts.placementModifier(this)
private val ListState.scrollSource: MutableInteractionSource get() = ListStateParts.scrollSource(this)
