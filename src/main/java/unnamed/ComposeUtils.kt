/*
 * Static helpers for Compose and Android view code: finding an interaction handler in a layout
 * node's modifier chain, gathering filtered items from ancestors, computing drag snap offsets and
 * guide lines, per-view scopes, geometry hit tests, coroutine timeouts and lenient string
 * formatting. The snapping helpers work as a group: computeSnapResult compares the three X and
 * three Y edges from getXEdges and getYEdges against each target and records guides through
 * addSnapLine, which skips near-duplicates. getOrCreateInstance keeps one ViewScope per View in a
 * shared map under a lock, and rememberViewScope reuses that scope in composition. Subclasses
 * supply only createTypeface.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import online.rallalia.app.R
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * The class is abstract only because of createTypeface; every helper lives in the companion and is
 * exposed as a JVM static.
 */
abstract class ComposeUtils {
    companion object {
        var vectorIcon: VectorIcon? = null
            @JvmStatic get() {
                return field
            }

        /**
         * Finds the first [InteractionHandler] among the nodes of [layoutNode]
         * and wraps it in an [AutofillRequest].
         */
        @JvmStatic
        fun findPointerInputNode(layoutNode: LayoutNode, enabled: Boolean): AutofillRequest {
            val chain = layoutNode.nodeChain
            var node = chain.head
            var found: ModifierNode? = null
            // The walk runs only if the head's childKindFlags has bit value 8, and it tests the
            // same bit on kindFlags for each node.
            if (node!!.childKindFlags and 8 != 0) {
                outer@ while (node != null) {
                    if (node.kindFlags and 8 != 0) {
                        var current: ModifierNode? = node
                        var stack: ConfigCache? = null
                        // Depth-first search over a node and its delegates. A delegator with
                        // exactly one matching delegate descends into it directly, while several
                        // matches are pushed onto a stack that starts with 16 slots and are popped
                        // later.
                        while (current != null) {
                            if (current is InteractionHandler) {
                                found = current
                                break@outer
                            }
                            if (current.kindFlags and 8 != 0 && current is NodeDelegator) {
                                current = current!! as NodeDelegator
                                val firstDelegate = current.firstDelegate
                                var i = 0
                                var delegate = firstDelegate
                                while (delegate != null) {
                                    if (delegate.kindFlags and 8 != 0) {
                                        i++
                                        if (i == 1) {
                                            current = delegate
                                        } else {
                                            // When a second match appears, the first match held in
                                            // current is moved onto the stack as well, so no match
                                            // is skipped.
                                            if (stack == null) {
                                                stack = ConfigCache(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.next
                                }
                                if (i == 1) {
                                    continue
                                }
                            }
                            // This is reached when current is not a matching delegator or had zero
                            // or several matching delegates; the next pending node is then taken
                            // through popNode, and null ends the walk for this node.
                            current = ResourceStrings.popNode(stack)
                        }
                    }
                    // The outer walk stops once a node's childKindFlags no longer has the bit,
                    // since no later node is searched.
                    if (node.childKindFlags and 8 == 0) {
                        break
                    }
                    node = node.next
                }
            }
            // Precondition: the chain must contain an InteractionHandler, or found!! throws.
            val outerNode = found!!.node
            val snapshot = layoutNode.currentSnapshot()
            // A missing snapshot is replaced by a fresh AutofillSnapshot, so the request always
            // carries one.
            val ref = if (snapshot == null) AutofillSnapshot() else snapshot
            return AutofillRequest(outerNode, enabled, layoutNode, ref)
        }

        /**
         * Collects the items registered around [composable], dropping the ones
         * rejected by a filter as well as leading, repeated and trailing separators.
         */
        @JvmStatic
        fun createPointerFilter(composable: Listener): CollectedItems {
            // One collector gathers both the items and the filters that visited ancestors
            // register.
            val collector = ItemCollector()
            val addFilter = Mutable(
                1,
                collector, ItemCollector::class.java,
                "addFilter",
                "addFilter\$androidx_compose_foundation_foundation(Lkotlin/jvm/functions/Function1;)V",
                0,
                5.toByte()
            )
            val collect = CollectorLambda(collector, 1.toByte())
            val visitor = CollectorLambda(collect, addFilter)
            // Every ancestor of composable that matches traverseKey is handed to visitor, which
            // can add items and filters to the same collector.
            BaseObject.traverseAncestors(composable, CollectorKeys.traverseKey, visitor)
            val result = NodeList()
            val items = collector.items
            val content = items.content
            val count = items.size
            var atStart = true
            var last: CollectedItem? = null
            val separator = ItemSeparator.instance
            // Single pass with two pieces of state: atStart drops separators before the first real
            // item, and last blocks a separator that follows a kept separator. For example, [sep,
            // a, sep, sep, b, sep] becomes [a, sep, b, sep] here and [a, sep, b] after the
            // trailing trim.
            for (index in 0 until count) {
                val item = content[index] as CollectedItem
                if (!atStart || item !== separator) {
                    if (item !== separator || last !== separator) {
                        var accepted = true
                        // Separators skip the filters. A real item is rejected by the first filter
                        // that returns false.
                        if (item !== separator) {
                            val filters = collector.filters
                            val filterContent = filters.content
                            val filterCount = filters.size
                            for (filterIndex in 0 until filterCount) {
                                if (!((filterContent[filterIndex] as (Any?) -> Any?)(item) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                        if (accepted) {
                            result.add(item)
                            // last tracks only kept items, so in a, sep, rejected x, sep the
                            // second separator is also dropped.
                            last = item
                        }
                    }
                    atStart = last == null
                }
            }
            // At most one trailing separator can remain, because repeated ones were already
            // dropped, so one removal is enough.
            if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === separator) {
                result.removeAt(result.size - 1)
            }
            // The list view is cached on the result the first time it is needed.
            var view = result.listView
            if (view == null) {
                view = ObjectListView(result, 0.toByte())
                result.listView = view
            }
            return CollectedItems(view)
        }

        /**
         * Compute final snap position and snap line visuals.
         *
         * Algorithm:
         * 1. For each dragged edge (left/center/right or top/centerY/bottom),
         *    find the closest target edge within threshold → X/Y snap hits.
         * 2. If either axis is snapped, re-query snap lines from the snapped position
         *    to show the correct alignment guides for the final position.
         */
        @JvmStatic
        fun computeSnapResult(rect: RectF, list: ArrayList<Any?>?, threshold: Float, filter: Boolean): SnapResult {
            var bestSnapX = 0.0f
            var bestSnapY = 0.0f
            // Starting one above threshold means any pair within threshold replaces these values;
            // with no hit the offsets stay at zero.
            var bestDiffX = threshold + 1.0f
            var bestDiffY = threshold + 1.0f
            val snapLines = ArrayList<Any?>()
            // list must not be null. An empty list yields zero offsets and no guides.
            val size = list!!.size
            // Each dragged edge is compared with each target edge, which is nine pairs per axis
            // per target. Every pair within threshold adds a guide, and the smallest absolute gap
            // wins. With threshold 5, a dragged left of 98 and a target left of 100 give diff 2,
            // so bestSnapX is +2.
            for (i in 0 until size) {
                val target = list[i] as RectF
                // X axis
                val draggedXEdges = getXEdges(rect)
                var edgeIndex = 0
                while (edgeIndex < 3) {
                    val draggedEdge = draggedXEdges[edgeIndex]
                    val targetXEdges = getXEdges(target)
                    var targetIndex = 0
                    while (targetIndex < 3) {
                        val targetEdge = targetXEdges[targetIndex]
                        val diff = targetEdge - draggedEdge
                        if (abs(diff) <= threshold) {
                            addSnapLine(snapLines, true, targetEdge)
                            // Strict less-than keeps the first pair found when gaps are equal.
                            if (abs(diff) < bestDiffX) {
                                bestDiffX = abs(diff)
                                bestSnapX = diff
                            }
                        }
                        targetIndex++
                    }
                    edgeIndex++
                }
                // Y axis
                val draggedYEdges = getYEdges(rect)
                var yEdgeIndex = 0
                while (yEdgeIndex < 3) {
                    val draggedEdge = draggedYEdges[yEdgeIndex]
                    val targetYEdges = getYEdges(target)
                    var targetIndex = 0
                    while (targetIndex < 3) {
                        val targetEdge = targetYEdges[targetIndex]
                        val diff = targetEdge - draggedEdge
                        if (abs(diff) <= threshold) {
                            addSnapLine(snapLines, false, targetEdge)
                            if (abs(diff) < bestDiffY) {
                                bestDiffY = abs(diff)
                                bestSnapY = diff
                            }
                        }
                        targetIndex++
                    }
                    yEdgeIndex++
                }
            }
            if (bestDiffX > threshold) {
                bestSnapX = 0.0f
            }
            if (bestDiffY > threshold) {
                bestSnapY = 0.0f
            }
            // Re-query snap lines from the snapped position
            val snapped = RectF(rect)
            snapped.offset(bestSnapX, bestSnapY)
            // Guides from the snapped position go into the same list as the earlier guides, and
            // addSnapLine skips the ones already present.
            if (bestSnapX != 0.0f || bestSnapY != 0.0f) {
                val targetCount = list.size
                for (j in 0 until targetCount) {
                    val target = list[j] as RectF
                    // X axis with snapped position
                    val snappedXEdges = getXEdges(snapped)
                    var edgeIndex = 0
                    while (edgeIndex < 3) {
                        val snappedEdge = snappedXEdges[edgeIndex]
                        val targetXEdges = getXEdges(target)
                        var targetIndex = 0
                        while (targetIndex < 3) {
                            val targetEdge = targetXEdges[targetIndex]
                            if (abs(targetEdge - snappedEdge) <= threshold) {
                                addSnapLine(snapLines, true, targetEdge)
                            }
                            targetIndex++
                        }
                        edgeIndex++
                    }
                    // Y axis with snapped position
                    val snappedYEdges = getYEdges(snapped)
                    var yEdgeIndex = 0
                    while (yEdgeIndex < 3) {
                        val snappedEdge = snappedYEdges[yEdgeIndex]
                        val targetYEdges = getYEdges(target)
                        var targetIndex = 0
                        while (targetIndex < 3) {
                            val targetEdge = targetYEdges[targetIndex]
                            if (abs(targetEdge - snappedEdge) <= threshold) {
                                addSnapLine(snapLines, false, targetEdge)
                            }
                            targetIndex++
                        }
                        yEdgeIndex++
                    }
                }
            }
            // Without filtering, guides found before and after snapping are returned together,
            // including ones that no longer line up.
            if (!filter) {
                return SnapResult(bestSnapX, bestSnapY, snapLines)
            }
            // Filter only snap lines that touch the snapped bounds
            val snappedX = getXEdges(snapped)
            val snappedY = getYEdges(snapped)
            val touching = ArrayList<Any?>()
            val lineCount = snapLines.size
            for (lineIndex in 0 until lineCount) {
                val obj = snapLines[lineIndex]
                val line = obj as SnapLine
                // X guides are matched against the left, centre and right of the snapped rect, and
                // Y guides against its top, centre and bottom.
                val edges = if (line.isX) snappedX else snappedY
                var touches = false
                for (edgeIndex in edges.indices) {
                    // A guide is kept when it lies within half a unit of any snapped edge on its
                    // axis.
                    if (abs(edges[edgeIndex] - line.position) < 0.5f) {
                        touches = true
                        break
                    }
                }
                if (touches) {
                    touching.add(obj)
                }
            }
            return SnapResult(bestSnapX, bestSnapY, touching)
        }

        /**
         * Add a snap line entry, dedup by same axis + same position.
         */
        @JvmStatic
        fun addSnapLine(list: ArrayList<Any?>, isX: Boolean, f: Float) {
            var z = false
            if (!list.isEmpty()) {
                val size = list.size
                var i = 0
                // Linear scan: a line on the same axis within 0.5 of f counts as a duplicate. So
                // 10.0 and 10.3 give one entry, while 10.0 and 10.6 give two.
                while (true) {
                    if (i >= size) {
                        break
                    }
                    val obj = list[i]
                    i++
                    val line = obj as SnapLine
                    if (line.isX == isX && Math.abs(line.position - f) < 0.5f) {
                        z = true
                        break
                    }
                }
                if (z) {
                    return
                }
            }
            // SnapLine takes the position first and the axis flag second.
            list.add(SnapLine(f, isX))
        }

        /** Get the 3 X edges of a RectF: left, centerX, right */
        @JvmStatic
        fun getXEdges(rect: RectF): FloatArray {
            return floatArrayOf(rect.left, rect.centerX(), rect.right)
        }

        /** Get the 3 Y edges of a RectF: top, centerY, bottom */
        @JvmStatic
        fun getYEdges(rect: RectF): FloatArray {
            return floatArrayOf(rect.top, rect.centerY(), rect.bottom)
        }

        /**
         * Returns the [ViewScope] of the current Android [View] and registers
         * an effect for it in this Compose tree.
         */
        @JvmStatic
        @Composable
        fun rememberViewScope(): ViewScope {
            val view = AndroidLocals.localView.current as View
            val scope = getOrCreateInstance(view)
            // Keyed on scope and view, so recomposition reuses the same effect until either one
            // changes.
            val effect = remember(scope, view) { ViewScopeEffect(scope, view, 28.toByte()) }
            LessonComposeUtils.rememberSideEffect(scope, effect)
            return scope
        }

        /**
         * Walks up from view through its parents and returns the first LifecycleHost stored under
         * the view_tree_lifecycle_owner tag. It returns null when it reaches a parent that is not
         * a View, or runs out of parents, without finding one.
         */
        @JvmStatic
        fun findLifecycleOwner(view: View): LifecycleHost? {
            var currentView: View? = view
            var owner: LifecycleHost?
            while (true) {
                if (currentView == null) return null

                // The safe cast means a tag of another type is passed over instead of throwing.
                owner = currentView!!.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleHost
                if (owner != null) return owner

                val parent = ViewUtils.parentOf(currentView!!)
                currentView = if (parent is View) parent else null
            }
        }

        /**
         * Returns the one ViewScope for view, creating and storing it on the first call. Holding
         * the map's lock across the lookup and the insert means concurrent first calls share a
         * single instance.
         */
        @JvmStatic
        fun getOrCreateInstance(view: View): ViewScope {
            synchronized(ViewScope.instances) {
                val weakHashMap = ViewScope.instances
                val current = weakHashMap.get(view)
                val existing = if (current == null) null else current as ViewScope
                val instance: ViewScope = if (existing == null) {
                    val newScope = ViewScope(view)
                    weakHashMap.put(view, newScope)
                    newScope
                } else {
                    existing
                }
                return instance
            }
        }

        /** Returns the [String] for [resId] using the current Android [Resources]. */
        @Composable
        @JvmStatic
        fun stringResource(resId: Int): String {
            // Reading the configuration local, though its value is unused, makes the caller
            // recompose when the configuration changes, so the string is fetched again.
            AndroidLocals.localConfiguration.current
            val resources = AndroidLocals.localResources.current as Resources
            return resources.getString(resId)
        }

        /**
         * Extracts the 5-bit field of [value] that starts at bit [shift].
         *
         * Returns the value in [0, 31].
         */
        @JvmStatic
        fun extractFiveBitField(value: Int, shift: Int): Int {
            // For example, value 0x3E0 with shift 5 gives 31.
            return (value shr shift) and 0x1F
        }

        /**
         * Returns whether a small square around ([x], [y]) intersects [shape].
         */
        @JvmStatic
        fun rectIntersectsPath(x: Float, y: Float, shape: Path2): Boolean {
            // Builds a square 0.01 wide centred on the point.
            val left = x - 0.005f
            val top = y - 0.005f
            val right = x + 0.005f
            val bottom = y + 0.005f
            val rectPath: Path2 = PathUtils.obtain()
            if (java.lang.Float.isNaN(left) || java.lang.Float.isNaN(top) || right.isNaN() || bottom.isNaN()) {
                PathUtils.reportError("Invalid rectangle, make sure no value is NaN")
            }
            var rectF = rectPath.rect
            // The path's existing RectF is reused when present; otherwise a new one is created and
            // stored on the path.
            if ((if (rectF != null) rectF else null) == null) {
                rectF = RectF()
                rectPath.rect = rectF
            }
            rectF!!.set(left, top, right, bottom)
            val path = rectPath.path
            val rectF2 = rectPath.rect
            path.addRect(rectF2!!, Path.Direction.CCW)
            val intersection: Path2 = PathUtils.obtain()
            // The combined result is tested only for emptiness. Both paths are released before
            // returning, so neither may be used afterwards.
            intersection.op(shape, rectPath, 1)
            val isEmpty = intersection.path.isEmpty
            intersection.release()
            rectPath.release()
            return !isEmpty
        }

        @JvmStatic
        fun isListNotEmpty(list: ArrayList<Any?>): Boolean {
            return !list.isEmpty()
        }

        /**
         * Test whether point (x, y) is inside the ellipse centered at (cx, cy)
         * whose radii are packed in `bounds`.
         */
        @JvmStatic
        fun isPointInEllipse(x: Float, y: Float, cx: Float, cy: Float, bounds: Long): Boolean {
            // Uses (dx/rx)^2 + (dy/ry)^2 <= 1, with rx taken as a float from the high 32 bits and
            // ry from the low 32 bits. With rx 2, ry 1 and offset (1, 0.5) the sum is 0.25 + 0.25
            // = 0.5, so the point is inside; points on the boundary also count as inside.
            val dx: Float = x - cx
            val dy: Float = y - cy
            val rx: Float = Float.fromBits((bounds shr 32).toInt())
            val ry: Float = Float.fromBits((bounds and 0xFFFFFFFFL).toInt())
            return (dx * dx / (rx * rx) + dy * dy / (ry * ry)) <= 1f
        }

        @JvmStatic
        fun removeLast(list: ArrayList<Any?>): Any? {
            // Precondition: list must not be empty, since index -1 makes removeAt throw
            // IndexOutOfBoundsException.
            return list.removeAt(list.size - 1)
        }

        /**
         * Creates a [TextItem] for [s] with empty bounds.
         */
        @JvmStatic
        fun createTextItem(s: String, clipres: Int): TextItem {
            return TextItem(BoundsRect(0, 0, 0, 0), s)
        }

        /**
         * Runs [workRaw] with a timeout of [timeMillis]; returns null when the
         * timeout is not positive or when it elapses.
         */
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, workRaw: suspend CoroutineScope.() -> Any?): Any? {
            // A zero or negative timeout returns null at once without running workRaw.
            if (timeMillis <= 0) return null
            val ref = ParserRef()
            return try {
                // Suspends inside a TimeoutJob that schedules its own expiry through the context's
                // delay, disposes that scheduled handle when the job completes, and runs workRaw
                // as its body.
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    val jz = TimeoutJob(timeMillis, continuation)
                    // The job is kept so that the catch can tell this call's timeout apart from
                    // one raised by a nested timeout.
                    ref.value = jz
                    val handle = DelayLookup.delayOf(jz.continuation.context())
                        .scheduleTimeout(jz.timeMillis, jz, jz.jobContext)
                    ColorUtils.registerCompletionHandler(jz, true, DisposingHandler(handle))
                    ComposeTraceUtils.runCoroutine(jz, false, jz, workRaw)
                }
            } catch (e: TimeoutException) {
                // A TimeoutException from any other coroutine is rethrown; only this job's own
                // expiry turns into null.
                if (e.coroutine !== ref.value) throw e
                null
            }
        }

        /**
         * Converts [duration] to milliseconds, rounding up partial milliseconds,
         * and delegates to [withTimeoutOrNull].
         */
        @JvmStatic
        suspend fun withDurationTimeoutOrNull(duration: Long, workRaw: suspend CoroutineScope.() -> Any?): Any? {
            var millis = 0L
            if (duration > 0L) {
                // Adding 999999 ns before converting rounds a partial millisecond up. So 1.5 ms
                // becomes 2 ms, and exactly 2 ms stays 2 ms.
                val sum = Durations.plus(duration, DurationUnits.toDuration(999999L, DurationUnitKind.NANOSECONDS))
                millis = if ((sum.toInt() and 1) == 1 && !Durations.isInfinite(sum)) {
                    sum shr 1
                } else Durations.toLong(sum, DurationUnitKind.MILLISECONDS)
            }
            return withTimeoutOrNull(millis, workRaw)
        }

        /**
         * Replaces each %s in [s] with the next argument; arguments left over
         * are appended in square brackets.
         */
        @JvmStatic
        fun formatTemplate(s: String, vararg args: Any?): String {
            val length: Int = args.size
            val templateLength: Int = s.length
            // The capacity allows about 16 characters per argument on top of the template length,
            // to limit resizing.
            val sb: StringBuilder = StringBuilder(length * 16 + templateLength)
            var argIndex = 0
            var start = 0
            // Each %s consumes the next argument in order, and scanning stops when either
            // arguments or placeholders run out. Leftover template text, including any unused %s,
            // is copied verbatim: ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2) gives "x 1
            // [2]".
            while (argIndex < length) {
                val placeholder: Int = s.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                sb.append(s, start, placeholder)
                sb.append(safeToString(args[argIndex]))
                start = placeholder + 2
                argIndex++
            }
            sb.append(s, start, s.length)
            if (argIndex < length) {
                var str: String = " ["
                while (argIndex < args.size) {
                    sb.append(str)
                    sb.append(safeToString(args[argIndex]))
                    argIndex++
                    str = ", "
                }
                sb.append(']')
            }
            return sb.toString()
        }

        /** Returns the string representation of [obj], or a fallback instead of throwing. */
        @JvmStatic
        fun safeToString(obj: Any?): String {
            // Null becomes the text null without calling toString.
            if (obj == null) {
                return "null"
            }
            return try {
                // A toString that throws is replaced by the class name and identity hash, logged
                // as a warning, and returned as <name@hash threw ExceptionClass>. Only Exception
                // is caught, so an Error still propagates.
                obj.toString()
            } catch (e: Exception) {
                val objectName: String =
                    obj.javaClass.getName() + "@" + Integer.toHexString(System.identityHashCode(obj))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectName",
                    e
                )
                "<" + objectName + " threw " + e.javaClass.getName() + ">"
            }
        }
    }

    /**
     * Subclasses build a Typeface from the context and font entries; either argument may be null,
     * and so may the result.
     */
    abstract fun createTypeface(context: Context?, fonts: Array<FontEntry?>?): Typeface?
}
