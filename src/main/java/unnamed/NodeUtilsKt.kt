@file:JvmName("NodeUtilsKt")

/*
 * Helper functions for an Android and Compose app. They cover text-to-number and HTTP status-line
 * parsing, vector-path parsing with bounds tracking, frame-driven value animation, font styling of
 * JSON canvas nodes, vector icon tree copying, and lookups in layout or view hierarchies. Path
 * parsing tokenises commands first, then replays them into an android.graphics.Path while
 * addPointBounds and flushSegment keep the point lists and extremes. Animation runs from
 * animateFloat or animateToTarget into animateValue, which calls stepAnimation once per frame;
 * stepAnimation mirrors the AnimationState into the shared AnimationScope through
 * syncAnimationState. Text styling reads a style with getFontForNode and parseFontStyle, then
 * writes it back with putFontProperties and putTextSize.
 */
package unnamed

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import java.net.ProtocolException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import online.rallalia.app.R
import android.graphics.Rect as BoundsRect
import android.view.ViewGroup as AnimationHost
import androidx.compose.animation.core.AnimationVector as VectorValue
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState as ComposeMutableState
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.MotionDurationScale as FontScale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.VectorGroup as GroupItem
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPath as PathNode
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsConfiguration as AutofillSnapshot
import androidx.compose.ui.text.TextLayoutResult as StateHolder3
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect as BoundsSource
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.UInt as IntBox
import kotlin.ULong as LongBox
import kotlin.jvm.internal.Ref.DoubleRef as DoubleHolder
import kotlin.jvm.internal.Ref.FloatRef as FloatHolder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.Protocol as HttpVersion
import okhttp3.internal.http.StatusLine

// The file's names for generic library types (see the glue at the end of the file).
private typealias ValuePair = Pair<Any?, Any?>
private typealias ParserRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
private typealias FunctionSpec2 = androidx.compose.ui.semantics.AccessibilityAction<*>
private typealias AnimationSpec = androidx.compose.animation.core.Animation<Any?, VectorValue>
private typealias AnimationSpecParams = androidx.compose.animation.core.AnimationSpec<Float>
private typealias SuspendFn = androidx.compose.animation.core.AnimationSpec<Any?>

/**
 * Scans the map entries in iteration order and returns the holder of the first node whose id
 * equals nodeId, so with duplicate ids the earliest entry wins; returns null when none match or
 * the map is empty.
 */
fun findHolderByNodeId(host: LayoutHolderHost, nodeId: Int): AnimationHost? {
    val entry = host.layoutNodeToHolder.entries.firstOrNull { it.key.let { node -> node.id } == nodeId }
    return entry?.value
}

/**
 * Copies the four edges field by field into a new BoundsRect, so later changes to either object do
 * not affect the other.
 */
fun copyBounds(bounds: BoundsSource): BoundsRect {
    return BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/**
 * Maps a role number to an Android widget class name; any role not listed, including 2 and 4,
 * gives null.
 */
fun widgetClassName(role: Int): String? {
    return when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        7 -> "android.widget.NumberPicker"
        else -> null
    }
}

// Parses an unsigned decimal 32-bit value; null on bad input or overflow.
fun parseUIntOrNull(s: String): IntBox? {
    val radix = 10
    MathUtils.checkRadix(radix)
    val length = s.length
    if (length == 0) {
        return null
    }
    // Digits are accumulated in a signed Int but compared unsigned, so values above Int.MAX_VALUE
    // come back as negative Int bit patterns inside IntBox.
    var result = 0
    val firstChar = s[0]
    var index: Int
    // A first character below '0' is accepted only when it is '+' followed by at least one more
    // character, so "-5", "+" and " 5" give null; characters above '9' are rejected later by
    // Character.digit.
    if (firstChar < '0') {
        index = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    } else {
        index = 0
    }
    // While the result is at or below this first limit no extra check is needed; the first time it
    // is exceeded the limit switches once to 429496729, and a result above that, or any later
    // excess after the switch, returns null.
    var limit = 119304647
    while (index < length) {
        val digit = Character.digit(s[index].code, radix)
        if (digit < 0) {
            return null
        }
        if (Integer.compareUnsigned(result, limit) > 0) {
            if (limit != 119304647) {
                return null
            }
            limit = 429496729
            if (Integer.compareUnsigned(result, 429496729) > 0) {
                return null
            }
        }
        // Multiply and add may wrap around 32 bits; the unsigned comparison below catches it,
        // because a wrapped sum ends up smaller than the product.
        val multiplied = result * radix
        result = digit + multiplied
        // Example: "4294967295" parses, but for "4294967296" the product 4294967290 plus 6 wraps
        // to 0, which is below the product, so null is returned.
        if (Integer.compareUnsigned(result, multiplied) < 0) {
            return null
        }
        index++
    }
    return IntBox(result)
}

// Parses an unsigned decimal 64-bit value; null on bad input or overflow.
fun parseULongOrNull(s: String): LongBox? {
    val radix = 10
    MathUtils.checkRadix(radix)
    val length = s.length
    if (length == 0) {
        return null
    }
    var index = 0
    val firstChar = s[0]
    if (firstChar < '0') {
        index = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    }
    var result = 0L
    var limit = 512409557603043100L
    // Same scheme as the 32-bit parser: an initial limit that is replaced once by
    // 1844674407370955161, then an unsigned wrap check after each add.
    while (index < length) {
        val digit = Character.digit(s[index].code, radix)
        if (digit < 0) {
            return null
        }
        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
            if (limit != 512409557603043100L) {
                return null
            }
            limit = 1844674407370955161L
            if (java.lang.Long.compareUnsigned(result, 1844674407370955161L) > 0) {
                return null
            }
        }
        val multiplied = result * 10L
        // The digit is masked to its unsigned low 32 bits before being added to the 64-bit
        // product.
        result = (digit.toLong() and 0xffffffffL) + multiplied
        if (java.lang.Long.compareUnsigned(result, multiplied) < 0) {
            return null
        }
        index++
    }
    return LongBox(result)
}

/**
 * Copies value, velocity, timestamps and running flag from the AnimationState into the scope, so
 * code holding only the scope sees the latest frame; stepAnimation calls it after every step.
 */
fun syncAnimationState(animation: AnimationState, scope: AnimationScope) {
    val value = animation.valueState.value
    scope.valueHolder.value = value
    val velocity = scope.velocityVector
    val source = animation.velocityVector
    val size = velocity.size()
    // The loop runs over the scope vector's size and reads the same indices from the source
    // vector, so both vectors must have at least that length.
    for (i in 0 until size) {
        velocity.set(source.get(i), i)
    }
    scope.finishedTimeNanos = animation.finishedTimeNanos
    scope.lastFrameTimeNanos = animation.lastFrameTimeNanos
    scope.isRunning = animation.isRunningState.value as Boolean
}

/**
 * Returns a copy of the element with the style applied, or null when nothing can be changed: a
 * sticky element without a "data" object, or an element that is not a text type.
 */
fun applyTextStyleToNode(element: RallaliaElement, style: Focus): RallaliaElement? {
    val jsonMap = element.props
    // Sticky elements keep their font keys inside the nested "data" object, and their size is not
    // recomputed.
    if (element.isSticky()) {
        val data = jsonMap.get("data") as? JsonObject
        if (data != null) {
            val map = LinkedHashMap(data)
            putFontProperties(map, style)
            val map2 = LinkedHashMap(jsonMap)
            map2.put("data", JsonObject(map))
            return RallaliaElement(JsonObject(map2))
        }
    } else {
        // getFontForNode gives the node's current style, parsed with a default size of 40, and
        // putTextSize uses it to scale the stored width when the font size changes.
        val currentStyle = getFontForNode(element)
        if (currentStyle != null && element.isTextType()) {
            val map = LinkedHashMap(jsonMap)
            putFontProperties(map, style)
            val text = JsonUtils.stringOrNull(jsonMap.get("text"))
            val s = text ?: ""
            // The same text is passed as old and new text because only the style changes here; a
            // missing "text" field is treated as an empty string.
            putTextSize(map, getNodeType(element), s, s, currentStyle, style)
            return RallaliaElement(JsonObject(map))
        }
    }
    return null
}

/**
 * Drives one animation frame by frame until the spec reports it finished. The current
 * AnimationState is kept in holder so the frame lambdas and the cancellation handler share it. A
 * startTime of Long.MIN_VALUE means the start is unknown, and the first frame's time is used
 * instead.
 */
suspend fun animateValue(scope: AnimationScope, spec: AnimationSpec, startTime: Long, callback: (AnimationState) -> Unit) {
    val initialValue = spec.valueAt(0L)
    val initialVelocity = spec.velocityAt(0L)
    val holder = ParserRef()
    try {
        // With a known start time, the first step runs at once, without waiting for a frame.
        if (startTime != Long.MIN_VALUE) {
            val converter = spec.typeConverter()
            val target = spec.targetValue()
            val onCancel = ValueHolder(scope, 1.toByte())
            val animation = AnimationState(initialValue, converter, initialVelocity, startTime, target, startTime, onCancel)
            stepAnimation(animation, startTime, getDensityScale(coroutineContext), spec, scope, callback)
            holder.element = animation
        } else {
            val scale = getDensityScale(coroutineContext)
            // The AnimationState is created inside the first frame callback so that its start and
            // last-frame times both equal that frame's timestamp.
            val onFirstFrame: (Long) -> Unit = { frameTimeNanos ->
                val animation = AnimationState(
                    initialValue,
                    spec.typeConverter(),
                    initialVelocity,
                    frameTimeNanos,
                    spec.targetValue(),
                    frameTimeNanos,
                    ValueHolder(scope, 1.toByte())
                )
                stepAnimation(animation, frameTimeNanos, scale, spec, scope, callback)
                holder.element = animation
            }
            if (spec.isInfinite()) {
                if (coroutineContext.get(AnimationContextKeys.infiniteAnimationKey) != null) {
                    throw ClassCastException()
                }
                FrameClocks.frameClockOf(coroutineContext).withFrameNanos(onFirstFrame)
            } else {
                FrameClocks.frameClockOf(coroutineContext).withFrameNanos(FrameNanosLambda(onFirstFrame, 3.toByte()))
            }
        }
        // One frame callback per loop iteration; stepAnimation clears isRunningState once
        // spec.isFinishedAt is true, which ends the loop.
        while ((holder.element as AnimationState).isRunningState.value as Boolean) {
            val scale = getDensityScale(coroutineContext)
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                stepAnimation(holder.element as AnimationState, frameTimeNanos, scale, spec, scope, callback)
            }
            if (spec.isInfinite()) {
                if (coroutineContext.get(AnimationContextKeys.infiniteAnimationKey) != null) {
                    throw ClassCastException()
                }
                FrameClocks.frameClockOf(coroutineContext).withFrameNanos(onFrame)
            } else {
                FrameClocks.frameClockOf(coroutineContext).withFrameNanos(FrameNanosLambda(onFrame, 3.toByte()))
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the animation is marked stopped. The scope is marked not running only
        // when its last frame time still matches this animation's, which means the scope was last
        // synced from it; the exception is then rethrown so cancellation propagates.
        val animation = holder.element as AnimationState?
        if (animation != null) {
            animation.isRunningState.value = false
        }
        val current = holder.element as AnimationState?
        if (current != null && current.lastFrameTimeNanos == scope.lastFrameTimeNanos) {
            scope.isRunning = false
        }
        throw e
    }
}

/**
 * Animates a float from initialValue to targetValue and passes each frame's value and velocity to
 * block through CallbackLambda.
 */
suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpecParams = MathUtils.createDefaultSpec(0.0f, 0.0f, null, 7),
    block: (Float, Float) -> Unit
) {
    val converter = ExtraIcons.floatConverter
    val toVector = converter.vectorConverter
    // The starting velocity is the converter's vector for 0f; when that is null, a new vector is
    // made from the initial value's vector.
    val velocity = (toVector.invoke(0.0f) as VectorValue?) ?: (toVector.invoke(initialValue) as VectorValue).newVector()
    val animation = AnimationUpdate(animationSpec, converter, initialValue, targetValue, velocity)
    // Long.MIN_VALUE makes animateValue take its start time from the first frame it receives.
    animateValue(AnimationScope(converter, initialValue, velocity), animation, Long.MIN_VALUE, CallbackLambda(block, 29.toByte()))
}

/**
 * Continues from the scope's current value and velocity toward the new target. The start time is
 * the scope's last frame time, so motion carries on from the last synced frame rather than
 * restarting from rest.
 */
suspend fun animateToTarget(scope: AnimationScope, target: Any?, spec: SuspendFn, callback: (AnimationState) -> Unit) {
    val value = scope.valueHolder.value
    val converter = scope.typeConverter
    val velocity = scope.velocityVector
    val animation = AnimationUpdate(spec, converter, value, target, velocity)
    animateValue(scope, animation, scope.lastFrameTimeNanos, callback)
}

/**
 * Binary search over an ascending array. It returns the index of a matching element, or
 * -(insertionPoint + 1) when the key is absent; with duplicate keys, any one of the matching
 * indices may be returned.
 */
fun binarySearchLong(values: LongArray, key: Long): Int {
    var high = values.size - 1
    var low = 0
    while (low <= high) {
        // Unsigned shift halves the sum without the sign problems of overflow that plain division
        // would have.
        val mid = (low + high) ushr 1
        val midValue = values[mid]
        if (key > midValue) {
            low = mid + 1
            continue
        }
        if (key >= midValue) {
            return mid
        }
        high = mid - 1
    }
    // Example: searching [10, 20, 30] for 25 narrows low to 2 and high to 1, then returns -3.
    return -(low + 1)
}

// Builds a path from either a JSON list of [command, args...] entries or an SVG-style path string.
fun parsePathData(data: JsonElement): ContextElement {
    // Each command is a pair of its letter and its numeric arguments; both input forms produce
    // this list before drawing starts.
    val commands = ArrayList<ValuePair>()
    val array = JsonUtils.arrayOrNull(data)
    if (array != null) {
        for (item in array) {
            val entry = JsonUtils.arrayOrNull(item)
            if (entry != null) {
                val name = JsonUtils.stringOrNull(CollectionUtil.first(entry) as JsonElement?)
                if (name != null) {
                    // JSON entries whose first element is not a single-character string are
                    // dropped, and non-numeric arguments after it are skipped without error.
                    val command = StringUtil.singleCharOrNull(name)
                    if (command != null) {
                        val args = ArrayList<Double>()
                        for (arg in CollectionUtil.tail(entry)) {
                            val number = JsonUtils.doubleOrNull(arg as JsonElement?)
                            if (number != null) {
                                args.add(number)
                            }
                        }
                        commands.add(ValuePair(command, CollectionUtil.toDoubleArray(args)))
                    }
                }
            }
        }
    } else {
        val text = JsonUtils.stringOrNull(data)
        if (text != null) {
            val parsed = ArrayList<ValuePair>()
            // numbers holds the argument list of the command being read; flushNumberToken appends
            // to it and the list is replaced when a new command letter appears.
            val numbers = ParserRef()
            numbers.element = ArrayList<Double>()
            val builder = StringBuilder()
            val length = text.length
            var command: Char? = null
            for (i in 0 until length) {
                val c = text[i]
                // Letters start a new command, except 'e' and 'E', which stay inside number tokens
                // as exponent markers. Letters that are not path commands still split tokens and
                // are ignored later.
                if (Character.isLetter(c) && c != 'e' && c != 'E') {
                    flushNumberToken(builder, numbers)
                    if (command != null) {
                        parsed.add(ValuePair(command, CollectionUtil.toDoubleArray(numbers.element as Collection<Double>)))
                    }
                    command = c
                    numbers.element = ArrayList<Double>()
                } else if (c != ',' && !MathUtils.isWhitespace(c)) {
                    // A minus sign starts a new number unless it follows an exponent marker.
                    if (c == '-' && builder.length > 0 && !StringUtil.endsWith(builder, "e") && !StringUtil.endsWith(builder, "E")) {
                        flushNumberToken(builder, numbers)
                        builder.append('-')
                    } else {
                        builder.append(c)
                    }
                } else {
                    flushNumberToken(builder, numbers)
                }
            }
            // The last number and the last command have no following letter to end them, so they
            // are flushed here; numbers that appear before the first letter are discarded.
            flushNumberToken(builder, numbers)
            if (command != null) {
                parsed.add(ValuePair(command, CollectionUtil.toDoubleArray(numbers.element as Collection<Double>)))
            }
            ListUtils.addAll(commands, parsed)
        }
    }
    // Example: "M10 20l5-3" tokenises to (M, [10, 20]) and (l, [5, -3]), giving a move to (10,
    // 20), a relative line to (15, 17), and bounds from (10, 17) to (15, 20).
    val path = Path()
    val segments = ArrayList<FloatArray>()
    val points = ParserRef()
    points.element = ArrayList<Float>()
    // Minima start at Float.MAX_VALUE and maxima at its negative, so after the loop minX > maxX
    // means no point was recorded.
    val minX = FloatHolder()
    minX.element = Float.MAX_VALUE
    val minY = FloatHolder()
    minY.element = Float.MAX_VALUE
    val maxX = FloatHolder()
    maxX.element = -3.4028235E38f
    val maxY = FloatHolder()
    maxY.element = -3.4028235E38f
    val currentX = DoubleHolder()
    val currentY = DoubleHolder()
    val size = commands.size
    var startX = 0.0
    var startY = 0.0
    var lastControlY = 0.0
    // lastControlX is null when the previous command was not a curve, so a smooth curve then uses
    // the current point as its first control point; lastControlY is only meaningful while
    // lastControlX is non-null.
    var lastControlX: Double? = null
    var index = 0
    while (index < size) {
        val command = commands.get(index)
        index++
        val letter = command.first as Char
        val args = command.second as DoubleArray
        // Lowercase letters add their arguments to the current point, and uppercase letters use
        // them as absolute coordinates.
        val relative = Character.isLowerCase(letter)
        val upper = Character.toUpperCase(letter)
        when (upper) {
            'A' -> {
                // Arcs are approximated by a line to their end point.
                currentX.element = resolveX(relative, currentX, args, 5)
                // The arc's end point is read from arguments 5 and 6 (resolveY adds one to the
                // index); radii and flags are ignored, and a missing argument counts as 0.
                currentY.element = resolveY(relative, currentY, args, 5)
                path.lineTo(currentX.element.toFloat(), currentY.element.toFloat())
                addPointBounds(points, minX, minY, maxX, maxY, currentX.element, currentY.element)
                lastControlX = null
            }
            'C', 'S' -> {
                var argIndex: Int
                var control1X: Double
                var control1Y: Double
                // Only the first coordinate set of each C, S, Q or T command is used, and extra
                // argument groups are ignored.
                if (upper == 'C') {
                    control1X = resolveX(relative, currentX, args, 0)
                    control1Y = resolveY(relative, currentY, args, 0)
                    argIndex = 2
                } else {
                    control1X = currentX.element
                    control1Y = currentY.element
                    // The smooth form reflects the stored control point about the current point: 2
                    // * current - lastControl.
                    if (lastControlX != null) {
                        control1X = control1X * 2.0 - lastControlX
                        control1Y = 2.0 * control1Y - lastControlY
                    }
                    argIndex = 0
                }
                val control2X = resolveX(relative, currentX, args, argIndex)
                // lastControlY holds the second control point's y here, so a following S or T can
                // reflect it.
                lastControlY = resolveY(relative, currentY, args, argIndex)
                argIndex += 2
                val endX = resolveX(relative, currentX, args, argIndex)
                val endY = resolveY(relative, currentY, args, argIndex)
                path.cubicTo(
                    control1X.toFloat(), control1Y.toFloat(),
                    control2X.toFloat(), lastControlY.toFloat(),
                    endX.toFloat(), endY.toFloat()
                )
                // Sample the curve so the bounds and point list follow it.
                for (step in 1 until 13) {
                    // Twelve samples at t = 1/12 to 1 are taken with cubic Bernstein weights. The
                    // current point still holds the segment start here, because it is updated only
                    // after this loop, and the start itself was already recorded.
                    val t = step / 12.0
                    val u = 1.0 - t
                    val u3 = u * u * u
                    val startTerm = currentX.element * u3
                    val threeU = 3.0 * u
                    val weight1 = u * threeU * t
                    val weight2 = threeU * t * t
                    val t3 = t * t * t
                    addPointBounds(
                        points, minX, minY, maxX, maxY,
                        t3 * endX + (weight2 * control2X + (weight1 * control1X + startTerm)),
                        t3 * endY + (weight2 * lastControlY + (weight1 * control1Y + u3 * currentY.element))
                    )
                }
                currentX.element = endX
                currentY.element = endY
                lastControlX = control2X
            }
            'H' -> {
                // Only the first argument is used; a missing one counts as 0, so an absolute "H"
                // with no argument moves to x = 0.
                val x = if (relative) getOrZero(args, 0) + currentX.element else getOrZero(args, 0)
                currentX.element = x
                path.lineTo(x.toFloat(), currentY.element.toFloat())
                addPointBounds(points, minX, minY, maxX, maxY, currentX.element, currentY.element)
                lastControlX = null
            }
            'Q', 'T' -> {
                val argIndex: Int
                var controlX: Double
                var controlY: Double
                if (upper == 'Q') {
                    controlX = resolveX(relative, currentX, args, 0)
                    controlY = resolveY(relative, currentY, args, 0)
                    argIndex = 2
                } else {
                    controlX = currentX.element
                    controlY = currentY.element
                    if (lastControlX != null) {
                        controlX = controlX * 2.0 - lastControlX
                        controlY = controlY * 2.0 - lastControlY
                    }
                    argIndex = 0
                }
                val endX = resolveX(relative, currentX, args, argIndex)
                val endY = resolveY(relative, currentY, args, argIndex)
                path.quadTo(controlX.toFloat(), controlY.toFloat(), endX.toFloat(), endY.toFloat())
                // Sample the curve so the bounds and point list follow it.
                for (step in 1 until 9) {
                    // Eight samples at t = 1/8 to 1 are taken with quadratic Bernstein weights,
                    // for the same bounds and point tracking as the cubic case.
                    val t = step / 8.0
                    val u = 1.0 - t
                    val u2 = u * u
                    val startTerm = currentX.element * u2
                    val weight = u * 2.0 * t
                    val t2 = t * t
                    addPointBounds(
                        points, minX, minY, maxX, maxY,
                        t2 * endX + (weight * controlX + startTerm),
                        t2 * endY + (weight * controlY + u2 * currentY.element)
                    )
                }
                currentX.element = endX
                currentY.element = endY
                lastControlX = controlX
                lastControlY = controlY
            }
            'V' -> {
                val y = if (relative) getOrZero(args, 0) + currentY.element else getOrZero(args, 0)
                currentY.element = y
                path.lineTo(currentX.element.toFloat(), y.toFloat())
                addPointBounds(points, minX, minY, maxX, maxY, currentX.element, currentY.element)
                lastControlX = null
            }
            'Z' -> {
                // The closing point is recorded before the segment is flushed, so the finished
                // segment ends at the subpath start. The next segment then begins with that start
                // point, which is added to the list without changing the bounds.
                path.close()
                addPointBounds(points, minX, minY, maxX, maxY, startX, startY)
                flushSegment(points, segments)
                (points.element as MutableList<Float>).add(startX.toFloat())
                (points.element as MutableList<Float>).add(startY.toFloat())
                currentX.element = startX
                currentY.element = startY
                lastControlX = null
            }
            'L' -> {
                var i = 0
                // Coordinates are read in pairs; a trailing single coordinate is skipped, and each
                // pair resolves relative to the point just reached.
                while (i + 1 < args.size) {
                    currentX.element = resolveX(relative, currentX, args, i)
                    currentY.element = resolveY(relative, currentY, args, i)
                    path.lineTo(currentX.element.toFloat(), currentY.element.toFloat())
                    addPointBounds(points, minX, minY, maxX, maxY, currentX.element, currentY.element)
                    i += 2
                }
                lastControlX = null
            }
            'M' -> {
                // A move ends the current segment, so each subpath becomes its own FloatArray in
                // segments.
                flushSegment(points, segments)
                currentX.element = resolveX(relative, currentX, args, 0)
                // The move target becomes the subpath start that a later Z returns to.
                startY = resolveY(relative, currentY, args, 0)
                currentY.element = startY
                startX = currentX.element
                path.moveTo(startX.toFloat(), startY.toFloat())
                addPointBounds(points, minX, minY, maxX, maxY, currentX.element, currentY.element)
                // Extra coordinate pairs after a move are implicit line commands.
                var i = 2
                while (i + 1 < args.size) {
                    currentX.element = resolveX(relative, currentX, args, i)
                    currentY.element = resolveY(relative, currentY, args, i)
                    path.lineTo(currentX.element.toFloat(), currentY.element.toFloat())
                    addPointBounds(points, minX, minY, maxX, maxY, currentX.element, currentY.element)
                    i += 2
                }
                lastControlX = null
            }
            else -> {
            }
        }
    }
    // The last open subpath is flushed here; segments with fewer than two floats are never added.
    flushSegment(points, segments)
    // When no point was recorded, an empty RectF is returned instead of the inverted extremes.
    val rect = if (minX.element <= maxX.element) {
        RectF(minX.element, minY.element, maxX.element, maxY.element)
    } else {
        RectF()
    }
    return ContextElement(path, segments, rect, 25.toByte())
}

/**
 * Appends the point as two floats to the current segment list and widens the running extremes; the
 * float conversion means bounds are kept at float precision.
 */
fun addPointBounds(points: ParserRef, minX: FloatHolder, minY: FloatHolder, maxX: FloatHolder, maxY: FloatHolder, x: Double, y: Double) {
    val pointX = x.toFloat()
    val pointY = y.toFloat()
    (points.element as MutableList<Float>).add(pointX)
    (points.element as MutableList<Float>).add(pointY)
    minX.element = Math.min(minX.element, pointX)
    minY.element = Math.min(minY.element, pointY)
    maxX.element = Math.max(maxX.element, pointX)
    maxY.element = Math.max(maxY.element, pointY)
}

fun flushSegment(points: ParserRef, segments: ArrayList<FloatArray>) {
    // A list with at least one x,y pair becomes a segment array; the list is then replaced with a
    // new empty one in every case.
    if ((points.element as List<*>).size >= 2) {
        segments.add(CollectionUtil.toFloatArray(points.element as Collection<Float>))
    }
    points.element = ArrayList<Float>()
}

/**
 * Gives 0.0 for any index outside the array, so short argument lists never throw.
 */
fun getOrZero(ds: DoubleArray, i: Int): Double {
    return if (i in 0 until ds.size) {
        ds.get(i)
    } else {
        0.0
    }
}

/**
 * Reads the x coordinate at index, offset by the current x when relative.
 */
fun resolveX(isRelative: Boolean, current: DoubleHolder, ds: DoubleArray, index: Int): Double {
    if (isRelative) {
        return getOrZero(ds, index) + current.element
    }
    return getOrZero(ds, index)
}

fun resolveY(isRelative: Boolean, current: DoubleHolder, ds: DoubleArray, index: Int): Double {
    // The y coordinate always follows its x, so it is read from index + 1.
    val value = index + 1
    if (isRelative) {
        return getOrZero(ds, value) + current.element
    }
    return getOrZero(ds, value)
}

/**
 * Rebuilds the children of source as mutable nodes under group and recurses into nested groups.
 * Each child is inserted at its source index, and children that are neither PathNode nor GroupItem
 * are skipped.
 */
fun copyGroupChildren(group: GroupNode, source: GroupItem) {
    val children = source.children
    val size = children.size
    for (i in 0 until size) {
        val child = children.get(i) as VectorNode
        if (child is PathNode) {
            val component = PathComponent()
            component.pathData = child.pathData
            component.isPathDirty = true
            component.invalidate()
            // The even-odd flag maps to fill type 1, otherwise 0.
            val fillType = if (child.evenOddFill) 1 else 0
            component.path.setFillType(fillType)
            component.invalidate()
            component.invalidate()
            component.fill = child.fill
            component.invalidate()
            component.fillAlpha = child.fillAlpha
            component.invalidate()
            component.stroke = child.stroke
            component.invalidate()
            component.strokeAlpha = child.strokeAlpha
            component.invalidate()
            component.strokeLineWidth = child.strokeLineWidth
            // Stroke and trim properties each set their own dirty flag before invalidate, so the
            // component can rebuild only the parts those flags mark.
            component.isStrokeDirty = true
            component.invalidate()
            component.strokeLineCap = child.strokeLineCap
            component.isStrokeDirty = true
            component.invalidate()
            component.strokeLineJoin = child.strokeLineJoin
            component.isStrokeDirty = true
            component.invalidate()
            component.strokeLineMiter = child.strokeLineMiter
            component.isStrokeDirty = true
            component.invalidate()
            component.trimPathStart = child.trimPathStart
            component.isTrimPathDirty = true
            component.invalidate()
            component.trimPathEnd = child.trimPathEnd
            component.isTrimPathDirty = true
            component.invalidate()
            component.trimPathOffset = child.trimPathOffset
            component.isTrimPathDirty = true
            component.invalidate()
            group.insertAt(i, component)
        } else if (child is GroupItem) {
            val childGroup = GroupNode()
            childGroup.name = child.name
            childGroup.invalidate()
            childGroup.rotation = child.rotation
            // Every transform property marks the matrix dirty, and the clip path sets its own
            // flag.
            childGroup.isMatrixDirty = true
            childGroup.invalidate()
            childGroup.scaleX = child.scaleX
            childGroup.isMatrixDirty = true
            childGroup.invalidate()
            childGroup.scaleY = child.scaleY
            childGroup.isMatrixDirty = true
            childGroup.invalidate()
            childGroup.translationX = child.translationX
            childGroup.isMatrixDirty = true
            childGroup.invalidate()
            childGroup.translationY = child.translationY
            childGroup.isMatrixDirty = true
            childGroup.invalidate()
            childGroup.pivotX = child.pivotX
            childGroup.isMatrixDirty = true
            childGroup.invalidate()
            childGroup.pivotY = child.pivotY
            childGroup.isMatrixDirty = true
            childGroup.invalidate()
            childGroup.clipPathData = child.clipPathData
            childGroup.isClipPathDirty = true
            childGroup.invalidate()
            // The subtree is filled before the group is inserted, so the parent receives a
            // complete child.
            copyGroupChildren(childGroup, child)
            group.insertAt(i, childGroup)
        }
    }
}

/**
 * Advances one frame: it derives play time from the frame time, writes value and velocity, marks
 * completion, syncs the scope and finally invokes the callback.
 */
fun stepAnimation(animation: AnimationState, frameTimeNanos: Long, scale: Float, spec: AnimationSpec, scope: AnimationScope, callback: (AnimationState) -> Unit) {
    val playTime: Long
    // A scale of zero jumps straight to the spec's duration, so the animation completes on this
    // frame.
    if (scale == 0.0f) {
        playTime = spec.durationNanos()
    } else {
        // Example: start 1,000,000 ns, frame 17,000,000 ns and scale 2 give a play time of
        // 8,000,000 ns; the division result is truncated to a Long.
        playTime = ((frameTimeNanos - animation.startTimeNanos) / scale).toLong()
    }
    animation.lastFrameTimeNanos = frameTimeNanos
    val o = spec.valueAt(playTime)
    animation.valueState.value = o
    animation.velocityVector = spec.velocityAt(playTime)
    if (spec.isFinishedAt(playTime)) {
        animation.finishedTimeNanos = animation.lastFrameTimeNanos
        animation.isRunningState.value = false
    }
    // The scope is synced before the callback, so the callback sees scope and state in agreement.
    syncAnimationState(animation, scope)
    callback(animation)
}

/**
 * Builds a Focus from a JSON style object; each missing field falls back to its default:
 * defaultSize, not bold, not italic, no underline, "left".
 */
fun parseFontStyle(style: JsonElement?, defaultSize: Float): Focus {
    val family = FontInfo.fromName(JsonUtils.stringOrNull(JsonUtils.field(style, "fontFamily")))
    val double = JsonUtils.doubleOrNull(JsonUtils.field(style, "fontSize"))
    val fontSize = double?.toFloat() ?: defaultSize
    val element = JsonUtils.field(style, "fontWeight")
    val fontWeightString = JsonUtils.stringOrNull(element)
    // A string weight of "bold" is bold; any other string is parsed as an integer and bold when at
    // least 600, so "700" is bold while "normal" or "600.5" falls back to 400 and is not bold. A
    // numeric weight is bold when at least 600.
    val isBold = if (fontWeightString != null) {
        if (fontWeightString != "bold") {
            val weight = StringReplacer.toIntOrNull(fontWeightString)
            (weight ?: 400) >= 600
        } else {
            true
        }
    } else {
        val double2 = JsonUtils.doubleOrNull(element)
        (double2 ?: 400.0) >= 600.0
    }
    // Italic only when fontStyle equals "italic"; underline only when the field is a JSON boolean
    // true.
    val isItalic = StringFormat.hasValue(style, "fontStyle", "italic")
    val isUnderline = JsonUtils.booleanOrNull(JsonUtils.field(style, "underline")) == true
    val s5 = JsonUtils.stringOrNull(JsonUtils.field(style, "textAlign"))
    val textAlign = s5 ?: "left"
    return Focus(family, fontSize, isBold, isItalic, isUnderline, textAlign)
}

/**
 * Walks up the view tree and returns the first store owner found in a view tag. It stops at a
 * parent that is not a View, such as the root's view parent.
 */
fun findStoreOwner(view: View): ViewModelStoreOwner? {
    var view: View? = view
    while (view != null) {
        val tag = view.getTag(R.id.view_tree_view_model_store_owner)
        val asInstance = tag as? ViewModelStoreOwner
        if (asInstance != null) {
            return asInstance
        }
        val parent = ViewUtils.parentOf(view)
        view = if (parent is View) {
            parent
        } else {
            null
        }
    }
    return null
}

/**
 * Reads the scale element from the coroutine context and defaults to 1 when it is absent;
 * stepAnimation divides elapsed time by this value.
 */
fun getDensityScale(context: CoroutineContext): Float {
    val element = context.get(MotionDurationScale.Key)
    val value2 = element as FontScale?
    val scale = if (value2 != null) {
        value2.scale()
    } else {
        1.0f
    }
    // A negative scale is reported through Log2.reportError and still returned.
    if (scale >= 0.0f) {
        return scale
    }
    Log2.reportError("negative scale factor")
    return scale
}

/**
 * Returns the node's "type" string, or an empty string when the field is missing or not a string.
 */
fun getNodeType(element: RallaliaElement): String {
    val string = "type"
    val jsonMap = element.props
    val s = JsonUtils.stringOrNull(jsonMap.get(string))
    val type = s ?: ""
    return type
}

fun getFontForNode(element: RallaliaElement): Focus? {
    val jsonMap = element.props
    // Sticky elements read their style from the nested "data" object with a default size of 16.
    // Text elements read it from their own props with a default of 40, and all other elements give
    // null.
    return if (element.isSticky()) {
        parseFontStyle(jsonMap.get("data"), 16.0f)
    } else {
        if (element.isTextType()) {
            parseFontStyle(jsonMap, 40.0f)
        } else {
            null
        }
    }
}

/**
 * Lets the configured action fill a list and returns the first item only when the action reports
 * success; without the key or action the result is null.
 */
fun firstMatchingItem(config: AutofillSnapshot): StateHolder3? {
    val results = ArrayList<StateHolder3>()
    val value = ConfigUtils.getOrNull(config, ElementKeys.textLayoutKey) as FunctionSpec2?
    if (value != null) {
        val action = value.action as ((MutableList<StateHolder3>) -> Boolean)?
        if (action != null && action(results)) {
            return CollectionUtil.first(results) as StateHolder3?
        }
    }
    return null
}

/**
 * Scales the colour's alpha by fraction. NaN or a fraction of 1 or more leaves the colour
 * unchanged; for example, 0.5 applied to alpha 0.8 gives 0.4.
 */
fun scaleColorAlpha(fraction: Float, color: Long): Long {
    return if (fraction.isNaN()) {
        color
    } else {
        if (fraction >= 1.0f) {
            color
        } else {
            val b = ColorUtils.copyWithAlpha(fraction * ColorUtils.alphaOf(color), color)
            b
        }
    }
}

// Packs four 15-bit components into one long with the top bit set.
fun packComponents(first: Int, second: Int, third: Int, fourth: Int): Long {
    // Each value keeps only its low 15 bits, so larger or negative inputs lose their high bits.
    // Fields occupy bits 0-14, 15-29, 30-44 and 45-59, and bit 63 comes from Long.MIN_VALUE.
    // Example: (1, 2, 0, 0) gives 1 | 65536 with the sign bit set.
    return (first and 0x7fff).toLong() or
        ((second and 0x7fff).toLong() shl 15) or
        ((third and 0x7fff).toLong() shl 30) or
        ((fourth and 0x7fff).toLong() shl 45) or
        Long.MIN_VALUE
}

/**
 * Splits a status line into protocol, three-digit code and message, throwing ProtocolException on
 * any deviation. For example, "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK".
 */
@Throws(ProtocolException::class)
fun parseStatusLine(s: String): StatusLine {
    var protocol = HttpVersion.HTTP_1_0
    val http11 = HttpVersion.HTTP_1_1
    val codeStart: Int
    // For "HTTP/1.x" the code starts at index 9, so index 8 must be a space, and the minor version
    // digit must be 0 or 1.
    if (StringReplacer.startsWith(s, "HTTP/1.", false)) {
        codeStart = 9
        if (s.length < 9 || s[8] != ' ') {
            throw ProtocolException("Unexpected status line: $s")
        }
        // Subtracting 48, the code of '0', turns the digit character into its value.
        val minorVersion = s[7].code - 48
        if (minorVersion != 0) {
            if (minorVersion != 1) {
                throw ProtocolException("Unexpected status line: $s")
            }
            protocol = http11
        }
    } else if (StringReplacer.startsWith(s, "ICY ", false)) {
        // "ICY " lines keep the HTTP/1.0 default, and "SOURCETABLE " lines count as HTTP/1.1.
        codeStart = 4
    } else {
        if (!StringReplacer.startsWith(s, "SOURCETABLE ", false)) {
            throw ProtocolException("Unexpected status line: $s")
        }
        codeStart = 12
        protocol = http11
    }
    // Exactly three characters are taken as the code; a line shorter than that, or with a
    // non-integer code, throws.
    val codeEnd = codeStart + 3
    if (s.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $s")
    }
    val code = StringReplacer.toIntOrNull(s.substring(codeStart, codeEnd))
        ?: throw ProtocolException("Unexpected status line: $s")
    val message: String
    if (s.length > codeEnd) {
        if (s[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $s")
        }
        // The message starts one past the separating space; a line that ends right after the code
        // gets an empty message.
        message = s.substring(codeStart + 4)
    } else {
        message = ""
    }
    return StatusLine(protocol, code, message)
}

/**
 * Parses the buffered token as a double and appends it when valid; empty or malformed tokens are
 * dropped. The buffer is always cleared so the next token starts fresh.
 */
fun flushNumberToken(builder: StringBuilder, numbers: ParserRef) {
    val d = NumberParsing.toDoubleOrNull(builder.toString())
    if (d != null) {
        (numbers.element as MutableList<Double>).add(d.toDouble())
    }
    builder.setLength(0)
}

/**
 * Builds a polyline path and its flat coordinate array. A closed, non-empty polygon gets two extra
 * slots that repeat the first point.
 */
fun buildPolygonPath(points: List<PointF>, closed: Boolean): ContextElement {
    val path = Path()
    // Example: three points, closed, give 3 * 2 + 2 = 8 floats.
    val size = (points.size shl 1) + (if (closed && !points.isEmpty()) 2 else 0)
    val fs = FloatArray(size)
    // The rectangle starts inverted so the first point sets it; each point then widens it on
    // both sides of each axis. An empty list returns an empty RectF instead.
    val rectF = RectF(Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38f, -3.4028235E38f)
    points.forEachIndexed { index, point ->
        val x = point.x
        val y = point.y
        if (index == 0) {
            path.moveTo(x, y)
        } else {
            path.lineTo(x, y)
        }
        val offset = index shl 1
        val pointX = point.x
        fs[offset] = pointX
        val pointY = point.y
        fs[offset + 1] = pointY
        rectF.set(Math.min(rectF.left, pointX), Math.min(rectF.top, pointY), Math.max(rectF.right, pointX), Math.max(rectF.bottom, pointY))
    }
    if (closed && !points.isEmpty()) {
        path.close()
        fs[size - 2] = points.get(0).x
        fs[size - 1] = points.get(0).y
    }
    return ContextElement(path, ListHelpers.asList(fs), if (points.isEmpty()) RectF() else rectF, 25.toByte())
}

/**
 * Writes the style into the fixed keys that parseFontStyle reads. Weight and style are stored as
 * "bold"/"italic" or "normal", which parse back to the same flags.
 */
fun putFontProperties(map: LinkedHashMap<String, JsonElement>, style: Focus) {
    map.put("fontFamily", FabricValues.ofString(style.font.name))
    map.put("fontSize", FabricValues.ofNumber(style.fontSize))
    val isBold = if (style.isBold) "bold" else "normal"
    map.put("fontWeight", FabricValues.ofString(isBold))
    val isItalic = if (style.isItalic) "italic" else "normal"
    map.put("fontStyle", FabricValues.ofString(isItalic))
    map.put("underline", FabricValues.ofBoolean(style.isUnderline))
    map.put("textAlign", FabricValues.ofString(style.textAlign))
}

// Recomputes the stored width and height of a text node for its new text and style.
fun putTextSize(map: LinkedHashMap<String, JsonElement>, type: String, oldText: String, newText: String, oldStyle: Focus, newStyle: Focus) {
    val fontSize = newStyle.fontSize
    val lineHeightRaw = JsonUtils.doubleOrNull(map.get("lineHeight"))
    // A missing lineHeight defaults to 1.16 times the font size per line, and a missing width
    // counts as 0.
    val lineHeight = if (lineHeightRaw != null) lineHeightRaw.toFloat() else 1.16f
    val widthRaw = JsonUtils.doubleOrNull(map.get("width"))
    val width: Float
    if (widthRaw != null) {
        width = widthRaw.toFloat()
    } else {
        width = 0.0f
    }
    val oldFontSize = oldStyle.fontSize
    val scale: Float
    // Width scales with the font size ratio; a non-positive old size keeps a ratio of 1. Example:
    // font size 10 to 20 doubles a width of 200 to 400.
    if (oldFontSize > 0.0f) {
        scale = fontSize / oldFontSize
    } else {
        scale = 1.0f
    }
    // The measured single-line width is rounded up and padded by 2, so 101.3 becomes 104.
    val measured = Math.ceil(newStyle.font.measureWidth(newText, fontSize, newStyle.isBold, newStyle.isItalic).toDouble()).toFloat() + 2.0f
    // This counts explicit lines only; comparing it with the wrapped line count shows whether the
    // old text wrapped.
    val oldLineCount = StringUtil.split(oldText, arrayOf("\n")).size
    val newWidth: Float
    val lines: Int
    if (type == "textbox") {
        // If a positive width already made the old text wrap, the box keeps that width scaled by
        // the font ratio. Otherwise it takes the measured width, capped at the larger of the
        // scaled width and 24 font sizes. Either way it is at least 40.
        newWidth = if (!(width <= 0.0f) &&
            oldStyle.font.lineCount(oldText, oldStyle.fontSize, width, oldStyle.isBold, oldStyle.isItalic) > oldLineCount
        ) {
            Math.max(40.0f, width * scale)
        } else {
            Math.max(40.0f, Math.min(measured, Math.max(width * scale, 24.0f * fontSize)))
        }
        lines = newStyle.font.lineCount(newText, newStyle.fontSize, newWidth, newStyle.isBold, newStyle.isItalic)
    } else {
        // Non-textbox text grows to its measured width (at least 1) and counts only explicit line
        // breaks.
        newWidth = Math.max(1.0f, measured)
        lines = StringUtil.split(newText, arrayOf("\n")).size
    }
    map.put("width", FabricValues.ofNumber(newWidth))
    // Height is lines × font size × line height, with at least one line; two lines at size 20 and
    // line height 1.16 give 46.4.
    map.put("height", FabricValues.ofNumber(Math.max(1, lines) * fontSize * lineHeight))
}

/**
 * Remembers two values in composition: a DrawStyleObserver and a DrawStyleState built from the
 * icon. Both are rebuilt when the icon's cache key or the density changes. The changed and
 * rememberedValue calls use composition slots in order, so their sequence must stay the same on
 * every composition.
 */
fun rememberGroupModifier(icon: VectorIcon, composer: UiComposer): DrawStyleState {
    val density = composer.consume(LocalsHolder.localDensity) as ScreenDensity
    val f = icon.cacheKey
    val b = density.density()
    // Cache key: icon key and density packed as two float bit patterns.
    val l = (f.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
    // The replace group must be closed by endGroup before any other slot is used.
    composer.startReplaceGroup(-1202926088)
    val resource = composer.consume(LocalsHolder.localResource) as CompositionResource?
    composer.endGroup(false)
    val changed = composer.changed(l)
    var element = composer.rememberedValue()
    val empty = ComposeMarkers.empty
    // The observer exists only when a local resource is provided; otherwise null is remembered and
    // later passed into DrawStyleState.
    if (changed || element === empty) {
        element = if (resource != null) {
            DrawStyleObserver(icon, density, resource)
        } else {
            null
        }
        composer.updateRememberedValue(element)
    }
    val observer = element as DrawStyleObserver?
    val invalid = composer.changed(l)
    var element2 = composer.rememberedValue()
    if (invalid || element2 === empty) {
        val root = GroupNode()
        // A fresh mutable tree is copied from the icon's root, so the remembered state never
        // shares nodes with the icon description.
        copyGroupChildren(root, icon.root)
        val b2 = icon.defaultWidth
        val c2 = icon.defaultHeight
        // Default width and height are converted to pixels and packed as two float bit patterns
        // into one Long for SizeValue.
        val width = density.toPx(b2)
        val height = density.toPx(c2)
        val l3 = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        val viewportWidth = icon.viewportWidth
        val viewportHeight = icon.viewportHeight
        // A NaN viewport dimension falls back to the matching pixel size unpacked from l3.
        val width2 = if (viewportWidth.isNaN()) Float.fromBits((l3 shr 32).toInt()) else viewportWidth
        val height2 = if (viewportHeight.isNaN()) Float.fromBits((l3 and 0xFFFFFFFFL).toInt()) else viewportHeight
        val l5 = (width2.toRawBits().toLong() shl 32) or (height2.toRawBits().toLong() and 0xFFFFFFFFL)
        val drawStyleState = DrawStyleState(root, observer)
        val name = icon.name
        val color = icon.tintColor.value.toLong()
        val blendMode = icon.tintBlendMode
        // A colour filter is created only when the tint colour differs from 16L; otherwise no
        // filter is set.
        val colorValue = if (color != 16L) ColorValue(blendMode, color) else null
        val autoMirror = icon.autoMirror
        val sizeValue = SizeValue(l3)
        // Size and auto-mirror go on the state, while the colour filter, viewport and name go on
        // its component before the state is remembered.
        drawStyleState.sizeState.setValue(sizeValue)
        drawStyleState.autoMirrorState.setValue(autoMirror)
        val component = drawStyleState.component
        component.colorFilterState.setValue(colorValue)
        component.viewportSizeState.setValue(SizeValue(l5))
        component.name = name
        composer.updateRememberedValue(drawStyleState)
        element2 = drawStyleState
    }
    return element2 as DrawStyleState
}

/**
 * Makes a snapshot state holding value, so a composition that reads it recomposes when it is set;
 * MainActivity keeps the session values it hands to the UI this way.
 */
fun stateOf(value: Any?): MutableState = StateHolder(value)

// ---------------------------------------------------------------------------------------------
// Glue (added lines). The functions above were written against other names for library members
// (the animation, vector, semantics and unit classes of Compose, kotlin's unsigned numbers). Each
// declaration below maps one such name onto the real API; all are private to this file.
// ---------------------------------------------------------------------------------------------

private fun IntBox(value: Int): IntBox = value.toUInt()

private fun LongBox(value: Long): LongBox = value.toULong()

/** A layout node's id, as findHolderByNodeId compares it: its semantics id. */
private val LayoutInfo.id: Int get() = semanticsId

/** The value-to-vector function of a converter (TwoWayConverter.convertToVector). */
private val <T, V : VectorValue> TwoWayConverter<T, V>.vectorConverter: (T) -> V get() = convertToVector

private fun VectorValue.newVector(): VectorValue = AnimationVectors.newVector(this)

private fun VectorValue.size(): Int = AnimationVectors.size(this)

private fun VectorValue.get(index: Int): Float = AnimationVectors.get(this, index)

/** Sets one component; the value comes first, as the callers pass it. */
private fun VectorValue.set(value: Float, index: Int) = AnimationVectors.set(this, index, value)

private fun AnimationSpec.valueAt(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

private fun AnimationSpec.velocityAt(playTimeNanos: Long): VectorValue = getVelocityVectorFromNanos(playTimeNanos)

private fun AnimationSpec.typeConverter(): TwoWayConverter<Any?, VectorValue> = typeConverter

private fun AnimationSpec.targetValue(): Any? = targetValue

private fun AnimationSpec.isInfinite(): Boolean = isInfinite

private fun AnimationSpec.durationNanos(): Long = durationNanos

private fun AnimationSpec.isFinishedAt(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

/** A target-based animation from spec, running from initialValue to targetValue. */
@Suppress("UNCHECKED_CAST")
private fun AnimationUpdate(
    spec: androidx.compose.animation.core.AnimationSpec<*>,
    converter: TwoWayConverter<*, *>,
    initialValue: Any?,
    targetValue: Any?,
    initialVelocity: VectorValue
): AnimationSpec = TargetBasedAnimation(spec as SuspendFn, converter as TwoWayConverter<Any?, VectorValue>, initialValue, targetValue, initialVelocityVector = initialVelocity)

/** The onCancel callback of an AnimationState: the scope it was started for stops running. */
private fun ValueHolder(scope: AnimationScope, kind: Byte): () -> Unit = { scope.isRunning = false }

/** The frame callback of a finite animation: the frame time is passed on unscaled. */
private fun <R> FrameNanosLambda(onFrame: (Long) -> R, kind: Byte): (Long) -> R = { frameTimeNanos -> onFrame(frameTimeNanos) }

/** animateFloat's per-frame callback: block gets the frame's value and velocity. */
private fun CallbackLambda(block: (Float, Float) -> Unit, kind: Byte): (AnimationState) -> Unit = { animation ->
    block(animation.valueState.value as Float, animation.typeConverter.convertFromVector(animation.velocityVector) as Float)
}

/** The scale factor of a MotionDurationScale. */
private fun FontScale.scale(): Float = scaleFactor

private fun ScreenDensity.density(): Float = density

private fun ScreenDensity.toPx(dp: Dp): Float = dp.toPx()

/** The key under which a painter is remembered for an icon: the icon's identity. */
private val VectorIcon.cacheKey: Float get() = System.identityHashCode(this).toFloat()

private val GroupItem.children: List<VectorNode> get() = toList()

private val PathNode.evenOddFill: Boolean get() = pathFillType == PathFillType.EvenOdd

/** Fill type 1 is even-odd, any other value non-zero. */
private fun androidx.compose.ui.graphics.Path.setFillType(type: Int) {
    fillType = if (type == 1) PathFillType.EvenOdd else PathFillType.NonZero
}

private fun <T> ComposeMutableState<T>.setValue(value: T) {
    this.value = value
}

/** The tint filter of an icon: its colour (a packed Color value) drawn with blendMode. */
private fun ColorValue(blendMode: BlendMode, color: Long): ColorFilter = BlendModeColorFilter(Color(color.toULong()), blendMode)

/** A Size from width and height packed as two float bit patterns (width in the high half). */
private fun SizeValue(packedValue: Long): Size =
    Size(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))
