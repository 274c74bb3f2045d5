/*
 * Runs one of many small suspendable bodies, chosen by kind, each reading its captured values from
 * first, second and extra. invoke makes a fresh copy through create, which copies the captures
 * and, for some kinds, stores the call's receiver in first or second, then runs it once with the
 * unit value. Each branch of invokeSuspend works as a two-state machine. On the first pass
 * (started false) it casts its captures, sets started and calls a suspending operation with itself
 * as continuation. If that returns the suspension marker, the branch returns it too and is resumed
 * later with started true, when it only checks result for failure before running its tail.
 * Branches that need locals after resuming, such as a lock, cursor, job or channel, store them in
 * first and second before suspending.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.PointF
import android.net.Uri
import online.rallalia.app.MainActivity
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.collections.IntIterator as IntSpanIterator
import kotlin.collections.IntIterator as IntStepIterator
import androidx.compose.foundation.interaction.Interaction as EndEvent
import androidx.compose.foundation.interaction.Interaction as StartEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as EventSink
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex as AsyncLock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart as StartMode
import androidx.compose.foundation.MutatePriority as Priority
import androidx.compose.foundation.gestures.ScrollScope as ActionScope
import androidx.compose.runtime.ProduceStateScopeImpl as ScopedState
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.Job as TaskHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.serialization.json.JsonElement as PropValue
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.UriImporter as UriTask
import unnamed.WhiteboardState as CanvasEditor
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

// The body's continuation and lambda types, as this file names them.
private typealias Resumable = Continuation<Any?>
private typealias AsyncBinaryFunction = Function2<Any?, Any?, Any?>
private typealias DoneCallback = () -> Unit
private typealias ValueState = MutableState<Any?>
private typealias ValueCollector = FlowCollector<Any?>
private typealias ChannelSource = ChannelFlow<Any?>
private typealias ProducerJob = ProducerCoroutine<Any?>
private typealias BufferChannel = Channel<Any?>
private typealias ChannelCursor = ChannelIterator<Any?>

/** Result checks of the copied coroutine bodies (kotlin's own throwOnFailure is internal). */
private object CoroutineSupport {
    fun throwOnFailure(value: Any?) {
        if (value is Result.Failure) throw value.exception
    }

    /** Joins the scope's context and a coroutine's own context (kotlinx's foldCopies without copyable elements). */
    fun newContext(scopeContext: CoroutineContext, context: CoroutineContext, isNew: Boolean): CoroutineContext = scopeContext + context

    /** Runs one suspending call with body as its continuation; returns its result or the suspension marker. */
    fun call(body: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(body)
}

/**
 * Several coroutine bodies sharing one class; [kind] selects which one runs.
 */
class CoroutineBody : SuspendLambdaBase, AsyncBinaryFunction {

    // Set once the body has run up to its first suspension point.
    @JvmField
    var started: Boolean = false

    /**
     * Selects both the branch of invokeSuspend and the way create copies the captures; create
     * turns any kind it does not list into 23, which invokeSuspend handles in its else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Every constructor sets this, it is never reassigned, and create always passes it on to the
     * new body.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var second: Any? = null

    /**
     * For kinds 6, 10, 11 and 17 to 21, create fills this with the invoke receiver. Several kinds
     * later overwrite it with state needed after a suspension (frame state, session, job, channel,
     * lock), or set it to null once it has been read.
     */
    @JvmField
    var first: Any? = null

    /**
     * Used by create for kinds whose three captures are all fixed when the lambda is built.
     */
    constructor(first: Any?, second: Any?, extra: Any?, completion: Resumable?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.extra = extra
    }

    /**
     * Leaves first null, so create (kinds 6, 10, 11, 17 to 21) or the body itself (kinds 4, 15)
     * can fill it later.
     */
    constructor(second: Any?, extra: Any?, completion: Resumable?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.extra = extra
    }

    /**
     * Leaves first and second null; kind 16 gets the receiver in second, and kind 14 keeps its
     * channel and cursor in these fields while suspended.
     */
    constructor(extra: Any?, completion: Resumable?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.extra = extra
    }

    /**
     * Works on a new body for each call, so one instance can be invoked many times without sharing
     * the started flag. p2 is the caller's continuation and p1 the receiver handed to create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body = create(p1, p2 as Resumable) as CoroutineBody
        // Runs the new body up to its first suspension or to its end; the unit value is only a
        // dummy resume value, which the first pass checks for failure.
        val result = body.invokeSuspend(Result.success(UnitValue.INSTANCE))
        // Kind 4 never completes, so its caller always sees a suspension.
        return if (kind.toInt() == 4) CoroutineState.COROUTINE_SUSPENDED else result
    }

    /**
     * Groups the kinds by which captures come from value: 6, 10, 11 and 17 to 21 take value as
     * first, 16 takes it as second, and the rest ignore it. For example, kind 16 with value s
     * yields a body with second s and first null.
     */
    override fun create(value: Any?, completionArg: Continuation<*>): Continuation<Unit> {
        val completion = completionArg as Resumable
        return when (kind.toInt()) {
            0, 1, 2, 3, 5, 7, 8, 9, 12, 13, 22 -> CoroutineBody(first, second, extra, completion, kind)
            4, 15 -> CoroutineBody(second, extra, completion, kind)
            6, 10, 11, 17, 18, 19, 20, 21 -> CoroutineBody(second, extra, completion, kind).also { it.first = value }
            14 -> CoroutineBody(extra, completion, kind)
            16 -> CoroutineBody(extra, completion, kind).also { it.second = value }
            else -> CoroutineBody(extra, completion, 23.toByte())
        } as Continuation<Unit>
    }

    /**
     * Every branch passes result through throwOnFailure before using it, so a failed resumption is
     * rethrown before any further work runs.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The raw resume value: the value itself, or the failure that throwOnFailure rethrows.
        val result: Any? = outcome.value
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Emits a start event to the sink, then calls the optional callback once emission has
            // finished, whether or not emit suspended.
            0 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val sink = first as EventSink
                    val event = second as StartEvent
                    // Set before the call so that, if emit suspends, the next invokeSuspend takes
                    // the resumed path and does not emit a second time.
                    started = true
                    if (CoroutineSupport.call(this) { sink.emit(event) } === suspended) {
                        return suspended
                    }
                }

                // Both the direct path and the resumed path reach this point, so the callback runs
                // once per completed emission.
                val callback = extra as DoneCallback?
                if (callback != null) {
                    callback.invoke()
                }
                return UnitValue.INSTANCE
            }
            // Publishes second on the owner's bus with the given options and completes with unit
            // once publishing has finished.
            1 -> {
                val owner = first as BusOwner
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val bus = owner.bus
                    val payload = second
                    val options = extra as PublishOptions
                    started = true
                    if (CoroutineSupport.call(this) { bus.publish(payload, options) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Pastes clipboard content into the editor. It first resolves the items' URIs to
            // images on the IO dispatcher, and only when none result does it build a text item
            // from the clip's text.
            2 -> {
                val editor = second as CanvasEditor
                val context = extra as Context
                val clip = first as ClipData
                var value = result
                if (started) {
                    CoroutineSupport.throwOnFailure(value)
                } else {
                    CoroutineSupport.throwOnFailure(value)
                    // Walks item indices 0 until itemCount and keeps only the items that carry a
                    // URI; an empty clip gives an empty list.
                    val range = 0 until clip.itemCount
                    val uris = ArrayList<Uri>()
                    val iterator = range.iterator()
                    while ((iterator as IntSpanIterator).hasNext()) {
                        val uri = clip.getItemAt((iterator as IntStepIterator).nextInt()).uri
                        if (uri != null) {
                            uris.add(uri)
                        }
                    }
                    val io = Dispatchers.IO
                    val task = UriTask(uris, context, null, 3.toByte())
                    started = true
                    // The UriTask runs on the IO dispatcher; when this suspends, the body resumes
                    // later with the resulting list in result.
                    value = Coroutines.runWithContext(io, task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }

                // Both the direct path and the resumed path arrive here with the list produced by
                // the IO task.
                val images = value as List<*>
                if (!images.isEmpty()) {
                    editor.uploadImages(images as List<PdfCandidate>)
                } else {
                    // No images on the clipboard: fall back to its text
                    val range = 0 until clip.itemCount
                    val texts = ArrayList<String>()
                    val iterator = range.iterator()
                    while ((iterator as IntSpanIterator).hasNext()) {
                        // coerceToText produces text for every item kind, not only plain-text
                        // items; items for which it gives null are skipped.
                        val sequence = clip.getItemAt((iterator as IntStepIterator).nextInt()).coerceToText(context)
                        val text = sequence?.toString()
                        if (text != null) {
                            texts.add(text)
                        }
                    }
                    // Blank strings are dropped before joining, so items "a" and " " join to just
                    // "a".
                    val nonBlank = ArrayList<String>()
                    val size = texts.size
                    var index = 0
                    while (index < size) {
                        val item = texts[index]
                        index++
                        if (!item.isBlank()) {
                            nonBlank.add(item)
                        }
                    }
                    // Joins the kept strings with newline separators; an empty list gives an empty
                    // string, which the blank check below catches.
                    val joined: String = nonBlank.joinToString("\n")
                    if (joined.isBlank()) {
                        // Reached when the clip had neither images nor non-blank text, so a
                        // message is shown and no item is created.
                        editor.showMessage(Res.c("\u0412 \u0431\u0443\u0444\u0435\u0440\u0435 \u043e\u0431\u043c\u0435\u043d\u0430 \u043d\u0435\u0442 \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0438 \u0438\u043b\u0438 \u0442\u0435\u043a\u0441\u0442\u0430"))
                    } else if (!editor.isReadOnly()) {
                        // Replaces CRLF first and lone CR second, so "a\r\nb\rc" becomes "a\nb\nc"
                        // with no doubled newlines.
                        val normalized = joined.replace("\r\n", "\n").replace('\r', '\n')
                        // Each tab becomes four spaces.
                        val expanded: String = normalized.replace("\t", "    ")

                        // Drop trailing whitespace
                        var end = expanded.length - 1
                        // If every character is whitespace, the loop ends with this empty value,
                        // and the length check below then skips creating an item.
                        var trimmedEnd: CharSequence = ""
                        while (end >= 0) {
                            if (!expanded[end].isWhitespace()) {
                                // Keeps characters 0 through end; for example "ab \n" (length 4)
                                // stops at end 1 and keeps "ab".
                                trimmedEnd = expanded.subSequence(0, end + 1)
                                break
                            }
                            end--
                        }
                        val text = trimmedEnd.toString()

                        // Multi-line text always becomes an item. Single-line text is first
                        // offered, trimmed, to tryHandleSingleLine, and an item is created only if
                        // that returns false.
                        if (text.length != 0 && (text.contains('\n') || !editor.tryHandleSingleLine(text.trim()))) {
                            // Divides by zoom so the text shows at the base size on screen; for
                            // example, base 16 at zoom 2 gives 8 canvas units.
                            val fontSize = editor.getFontSize() / editor.viewport.scale
                            val color = editor.strokeColorState.intValue
                            // Each pasted item gets a fresh random id, which is reused below to
                            // select it.
                            val id = UUID.randomUUID().toString()
                            val props = TextFactory.textbox(text, 0.0f, 0.0f, fontSize, color, id, editor.fontFamilyState.value)
                            val item = RallaliaElement(props)
                            // Fits the item to the canvas size using the same zoom-adjusted font
                            // size; when fitted returns null, the unfitted item's props are used.
                            val fitted = applyTextStyleToNode(item,
                                    editor.getTextStyle().let { Focus(it.font, editor.getFontSize() / editor.viewport.scale, it.isBold, it.isItalic, it.isUnderline, it.textAlign) })
                            val finalProps = (fitted ?: item).props

                            // Center the new item in the visible area
                            val center: PointF = editor.getViewCenter()
                            // A missing or non-numeric width or height counts as 0, which puts the
                            // item's corner at the view center.
                            val width = JsonUtils.doubleOrNull(finalProps.get("width") as PropValue?)
                            val itemWidth = if (width != null) width.toFloat() else 0.0f
                            val height = JsonUtils.doubleOrNull(finalProps.get("height") as PropValue?)
                            val itemHeight = if (height != null) height.toFloat() else 0.0f
                            // Copies the props so left and top can be replaced. For example,
                            // center (500, 300) with size 200x100 gives left 400 and top 250.
                            val map = LinkedHashMap<String, PropValue>(finalProps)
                            map.put("left", JsonPrimitive(center.x - itemWidth / 2.0f))
                            map.put("top", JsonPrimitive(center.y - itemHeight / 2.0f))
                            val placed = RallaliaElement(JsonObject(map))
                            // After adding, the new item is selected and the editor switches to
                            // select mode, so the paste ends with it ready to move.
                            editor.addObject(placed)
                            editor.setSelectedId(placed.elementId)
                            editor.activeToolState.value = ToolType.SELECT
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Resolves the given URIs to images on the IO dispatcher, then adds whatever list
            // comes back to the editor held in first, with no empty check.
            3 -> {
                var value = result
                if (started) {
                    CoroutineSupport.throwOnFailure(value)
                } else {
                    CoroutineSupport.throwOnFailure(value)
                    val io = Dispatchers.IO
                    val uris = second as List<*>
                    val context = extra as Context
                    val task = UriTask(uris, context, null, 4.toByte())
                    started = true
                    value = Coroutines.runWithContext(io, task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val images = value as List<*>
                (first as CanvasEditor).uploadImages(images as List<PdfCandidate>)
                return UnitValue.INSTANCE
            }
            // Runs a per-frame task with no exit. Each loop awaits the next frame from the clock
            // in callContext and hands it a FrameTask that shares one FrameState.
            4 -> {
                val state: FrameState
                if (started) {
                    state = first as FrameState
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Created only on the first pass; because it is stored in first before each
                    // suspension, every later frame sees the same state.
                    state = FrameState()
                }
                while (true) {
                    val editor = second as CanvasEditor
                    val callback = extra as FrameCallback
                    val task = FrameTask(editor, state, callback, 4.toByte())
                    // Rewritten on every iteration because the resumed pass reads the state back
                    // from first.
                    first = state
                    started = true
                    val ctx = context
                    if (CoroutineSupport.call(this) { ctx.monotonicFrameClock.withFrameNanos(FrameLambda(task, 1.toByte())) } === suspended) {
                        return suspended
                    }
                }
            }
            // Wraps the input and target in a PendingAction for the host and enqueues it on the
            // host's serial queue, completing once enqueue returns.
            5 -> {
                val host = first as SessionHost
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val queue = host.serialQueue
                    val input = second as StepInput
                    val target = extra as StepTarget
                    val action = PendingAction(host, input, target)
                    started = true
                    if (CoroutineSupport.call(this) { queue.enqueue(action) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Starts a producer job for the channel source in a merged context and forwards
            // everything it produces to the collector.
            6 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = first as TaskScope
                    val collector = second as ValueCollector
                    val source = extra as ChannelSource
                    val sourceContext = source.context
                    val capacity = source.capacity
                    // A source capacity of -3 becomes -2 for the channel; any other value passes
                    // through unchanged.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = source.onBufferOverflow
                    val start = StartMode.ATOMIC
                    val block = source.collectToFun
                    val channel = Channel<Any?>(channelCapacity, overflow)
                    // Combines the scope's context with the source's own context; the result is
                    // then checked for an interceptor.
                    val merged = CoroutineSupport.newContext(scope.coroutineContext, sourceContext, true)
                    val defaultDispatcher = Dispatchers.Default
                    // Fall back to the default dispatcher when no interceptor is present
                    val producerContext = if (merged !== defaultDispatcher && merged.get(ContinuationInterceptor.Key) == null) merged.plus(defaultDispatcher) else merged
                    // The producer owns the new channel and is started with ATOMIC to run
                    // ProducerBlock; emitAllFrom then drains the producer into the collector.
                    val producer = ProducerJob(producerContext, channel)
                    producer.start(start, producer, block)
                    started = true
                    if (CoroutineSupport.call(this) { collector.emitAll(producer) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Delegates to SessionOps.sync with the session and both value states, finishing with
            // unit.
            7 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val session = first as Session
                    val left = second as ValueState
                    val right = extra as ValueState
                    started = true
                    if (SessionOps.sync(session, left, right, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Sends name with the editor's document key and no value.
            8 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val service = first as DocumentService
                    val name = second as String
                    val key = (extra as CanvasEditor).boardId
                    started = true
                    if (CoroutineSupport.call(this) { service.send(name, null, key) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Same send as kind 8, but with the attachment's value and no key.
            9 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val service = first as DocumentService
                    val name = second as String
                    val value = (extra as Attachment).value
                    started = true
                    if (CoroutineSupport.call(this) { service.send(name, value, null) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Submits a request to the owner's queue and suspends on the request's deferred
            // result; the resumed pass returns that result as it is.
            10 -> {
                val owner = second as QueueOwner
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                val scope = first as TaskScope
                val pending = CompletableDeferred<Any?>()
                // The snapshot is taken now, at submit time, and travels inside the request.
                val snapshot = owner.source.snapshot()
                val handler = extra as AsyncBinaryFunction
                val scopeContext = scope.coroutineContext
                val request = QueuedRequest(handler, pending, snapshot, scopeContext)
                val queue = owner.queue
                // trySend does not suspend. A closed channel rethrows its close cause, or a
                // ChannelClosedException when it was closed without one.
                val sendResult = (queue.channel as BufferChannel).trySend(request)
                if (sendResult.isClosed) {
                    val cause = sendResult.exceptionOrNull()
                    throw cause ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally")
                }
                if (!sendResult.isFailure) {
                    // Start the worker when the first request arrives
                    if (((queue.counter as Wrapper).payload as AtomicInteger).getAndIncrement() == 0) {
                        Coroutines.launch(queue.scope as TaskScope, null, queue.worker(), 3)
                    }
                    started = true
                    // Returns whatever await returns, including the suspension marker, so the
                    // resumed pass delivers the awaited value.
                    return CoroutineSupport.call(this) { pending.await() }
                }
                Failures.checkFailed("Check failed.")
                return null
            }
            // Holds the busy flag around the handler. It is set to true before the call and reset
            // to false when the handler completes or throws, on both the first pass and the
            // resumed pass.
            11 -> {
                val busy = (second as BusyState).busy
                if (started) {
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    val scope = first as ActionScope?
                    CoroutineSupport.throwOnFailure(result)
                    busy.setValue(true)
                    try {
                        val handler = extra as AsyncBinaryFunction
                        // The receiver has already been passed to the handler, so the field is
                        // cleared before a possible suspension.
                        first = null
                        started = true
                        if (handler.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                busy.setValue(false)
                return UnitValue.INSTANCE
            }
            // Runs a kind 11 body, which toggles busy, under the state's lock (mutateWith with the
            // lock scope and the given priority) inside coroutineScope.
            12 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val state = first as BusyState
                    val lock = state.lock
                    val lockScope = state.lockScope
                    val priority = second as Priority
                    val handler = extra as AsyncBinaryFunction
                    // Built with the four-argument constructor, so its first stays empty until
                    // create supplies the receiver.
                    val body = CoroutineBody(state, handler, null, 11.toByte())
                    started = true
                    if (CoroutineSupport.call(this) { coroutineScope { lock.mutateWith(lockScope, priority, body as suspend ActionScope.() -> Any?) } } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Same flow as kind 0 but for an end event: emit, then run the optional callback.
            13 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val sink = first as EventSink
                    val event = second as EndEvent
                    started = true
                    if (CoroutineSupport.call(this) { sink.emit(event) } === suspended) {
                        return suspended
                    }
                }

                val callback = extra as DoneCallback?
                if (callback != null) {
                    callback.invoke()
                }
                return UnitValue.INSTANCE
            }
            // Consumes a channel. For each element received it resets the scheduled flag and
            // applies the pending global snapshot changes if there are any. When the loop ends or
            // fails, it cancels the channel.
            14 -> {
                var value = result
                val channel: BufferChannel = if (started) {
                    first as BufferChannel
                } else {
                    CoroutineSupport.throwOnFailure(value)
                    extra as BufferChannel
                }
                try {
                    val cursor: ChannelCursor
                    if (started) {
                        cursor = second as ChannelCursor
                        CoroutineSupport.throwOnFailure(value)
                    } else {
                        // The channel and cursor are stored in first and second before every
                        // hasNext call, because the resumed pass reads them back from those
                        // fields.
                        cursor = channel.iterator()
                        first = channel
                        second = cursor
                        started = true
                        value = CoroutineSupport.call(this) { cursor.hasNext() }
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Apply pending snapshot changes for every signal received
                    while (value as Boolean) {
                        cursor.next()
                        ApplyFlags.scheduled.set(false)
                        // Only the check for pending changes runs under the registry lock;
                        // applyPending is called after the lock is released.
                        val hasChanges = synchronized(SnapshotRegistry.LOCK) {
                            val pending = SnapshotRegistry.global.pending
                            pending != null && pending.hasChanges()
                        }
                        if (hasChanges) {
                            SnapshotRegistry.applyPending()
                        }
                        first = channel
                        second = cursor
                        started = true
                        value = CoroutineSupport.call(this) { cursor.hasNext() }
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Reached when hasNext returns false, after which the channel is cancelled and
                    // the body completes with unit.
                    channel.cancel(null)
                    return UnitValue.INSTANCE
                } catch (e: Throwable) {
                    // A CancellationException is passed on as it is; any other failure is wrapped
                    // in one with the failure as its cause. The channel is then cancelled and the
                    // original error is rethrown.
                    val cause = (e as? CancellationException)
                            ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
            }
            // Loads text from the URI through the activity's session and stores it in the
            // session's lastLoaded value.
            15 -> {
                var value = result
                val session: AppNav
                if (started) {
                    session = first as AppNav
                    CoroutineSupport.throwOnFailure(value)
                } else {
                    CoroutineSupport.throwOnFailure(value)
                    val activitySession = (second as MainActivity).session
                    // A null session is reported through Helpers.uninitializedProperty with the
                    // property name "session".
                    if (activitySession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("session")
                        throw NullPointerException()
                    }
                    session = activitySession
                    val uri = extra as Uri
                    // Kept in first so the resumed pass writes the loaded text to the same
                    // session.
                    first = session
                    started = true
                    val loaded = CoroutineSupport.call(this) { session.load(uri) }
                    if (loaded === suspended) {
                        return suspended
                    }
                    value = loaded
                }
                val text = value as String
                (session.lastLoaded as MutableValue).setValue(text)
                return UnitValue.INSTANCE
            }
            // Launches a background job, waits for one element from the channel, then cancels the
            // job and returns the element. The job is cancelled on every path that finishes this
            // body, including failures.
            16 -> {
                var value = result
                val job: TaskHandle
                if (started) {
                    job = first as TaskHandle
                    try {
                        CoroutineSupport.throwOnFailure(value)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    val scope = second as TaskScope?
                    CoroutineSupport.throwOnFailure(value)
                    // Launched before receiving, so the job runs while this body waits on the
                    // channel.
                    job = Coroutines.launch(scope, null, BackgroundBlock(2, null), 3)
                    val received = try {
                        val channel = extra as BufferChannel
                        // The scope in second is no longer needed and is cleared; the job goes
                        // into first so the resumed pass can cancel it.
                        second = null
                        first = job
                        started = true
                        CoroutineSupport.call(this) { channel.receive() }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (received === suspended) {
                        return suspended
                    }
                    value = received
                }
                job.cancel(null)
                return value
            }
            // Passes the receiver scope and args to the handler with itself as continuation and
            // returns the suspension marker if handle suspends, else unit; the resumed pass checks for
            // failure and returns unit.
            17 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                val scope = first as TaskScope?
                CoroutineSupport.throwOnFailure(result)
                val handler = second as ScopedHandler
                val args = extra as HandleArgs
                first = null
                started = true
                if (CoroutineSupport.call(this) { handler.handle(scope, args) } === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Collects the flow source into a ScopedCollector built from the receiver state scope
            // and the bridge, then completes with unit.
            18 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    val stateScope = first as StateScope?
                    CoroutineSupport.throwOnFailure(result)
                    val source = second as kotlinx.coroutines.flow.Flow<Any?>
                    val bridge = extra as ScopeBridge
                    val collector = ScopedCollector(stateScope, bridge, 8.toByte())
                    first = null
                    started = true
                    if (CoroutineSupport.call(this) { source.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Records the receiver action scope in the bridge first, then runs the handler with
            // the bridge's state scope as its receiver.
            19 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    val actionScope = first as ActionScope?
                    CoroutineSupport.throwOnFailure(result)
                    val bridge = second as ScopeBridge
                    bridge.actionScope = actionScope
                    val handler = extra as AsyncBinaryFunction
                    val stateScope = bridge.stateScope
                    first = null
                    started = true
                    if (handler.invoke(stateScope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Reads the value source as a flow (a SourceReader inside a ReaderFlow inside a
            // Wrapper) and forwards every value to the event bus, in the receiver scope, through a
            // ForwardingCollector.
            20 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    val scope = first as TaskScope?
                    CoroutineSupport.throwOnFailure(result)
                    val source = second as ValueSource
                    val reader = SourceReader(source, 14.toByte())
                    val flow = ReaderFlow(reader, null)
                    val wrapper = FlowWrapper(flow, 16.toByte())
                    // The event bus (EventBus, not in the build yet); the collector keeps it untyped.
                    val bus = extra
                    val collector = ForwardingCollector(bus, scope, 5.toByte())
                    first = null
                    started = true
                    if (CoroutineSupport.call(this) { wrapper.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Runs the handler with a ScopedState that pairs the value state with the receiver
            // scope's context.
            21 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    val scope = first as TaskScope
                    CoroutineSupport.throwOnFailure(result)
                    val handler = second as AsyncBinaryFunction
                    val state = extra as ValueState
                    val scopeContext = scope.coroutineContext
                    val scopedState = ScopedState(state, scopeContext)
                    first = null
                    started = true
                    if (handler.invoke(scopedState, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Starts a fresh PointerBody with the scope, state and sink of the one in first,
            // passing it the pointer input, the packed position and itself as continuation. This
            // body finishes when that one does.
            22 -> {
                val unit = UnitValue.INSTANCE
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val body = first as PointerBody
                    val input = second as PointerInput
                    val position = (extra as PointerOffset).packed
                    started = true
                    val scope = body.scope
                    val state = body.state
                    val sink = body.sink
                    val next = PointerBody(scope, state, sink, this)
                    next.input = input
                    next.position = position
                    if (next.invokeSuspend(unit) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Settles an animated transition under its lock. Before locking, it notifies any
                // observer with phase CURRENT and the target. Once locked, it copies the state's
                // value into currentValue and completes any pending completion with that value.
                var transition = extra as TransitionHandle
                val lock: AsyncLock
                if (started) {
                    transition = second as TransitionHandle
                    lock = first as AsyncLock
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val animated = transition as AnimatedTransition
                    val observer = animated.observer
                    if (observer != null) {
                        observer.onEvent(animated, TransitionPhase.CURRENT, animated.target)
                    }
                    lock = animated.lock
                    // The lock and transition are saved so the resumed pass unlocks the same lock
                    // it acquired.
                    first = lock
                    second = transition
                    started = true
                    if (CoroutineSupport.call(this) { lock.lock() } === suspended) {
                        return suspended
                    }
                }
                try {
                    val animated = transition as AnimatedTransition
                    animated.currentValue = animated.valueState.getValue()
                    val completion = animated.completion
                    if (completion != null) {
                        completion.complete(animated.valueState.getValue())
                    }
                    // Cleared after use, so a later run finds no completion left to complete.
                    animated.completion = null
                } finally {
                    // Unlocking in finally releases the lock even when reading the value or
                    // completing throws.
                    lock.unlock(null)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
