/*
 * Suspends the caller until a frame source runs onFrame, then resumes with its result, and
 * registers a cancellation handler for each pending request. Each constructor fixes kind together
 * with the untyped target and state. The when in a casts them back by kind, so the constructors
 * and the branches must stay in step.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

// Frame clock with three variants chosen by [kind]:
// 0 posts frame callbacks to a Choreographer (through the dispatcher's shared list when it uses the same one),
// 1 schedules frame requests through [state] for a [q82],
// 2 waits on [state] and then delegates to a parent clock.
internal class FrameClock : f80 {
    val kind: Byte
    val target: Any
    val state: Any

    constructor(scope: q82) {
        kind = 1
        target = scope
        state = ri(0)
    }

    override val key: g80
        get() = ax0.M

    override suspend fun <R> a(onFrame: it0): R = when (kind.toInt()) {
        0 -> {
            val dispatcher = state as ea
            suspendCancellableCoroutine<R> { continuation ->
                val frameCallback = fa(continuation, this, onFrame)
                if (dispatcher.h == target as Choreographer) {
                    synchronized(dispatcher.j) {
                        dispatcher.l.add(frameCallback)
                        // Under the lock on dispatcher.j, o ensures dispatcher.p is posted only
                        // once while callbacks pile up in l, so many waiters share one
                        // Choreographer callback.
                        if (!dispatcher.o) {
                            dispatcher.o = true
                            dispatcher.h.postFrameCallback(dispatcher.p)
                        }
                    }
                    continuation.invokeOnCancellation(k8(dispatcher, frameCallback, 1))
                } else {
                    (target as Choreographer).postFrameCallback(frameCallback)
                    continuation.invokeOnCancellation(k8(this, frameCallback, 2))
                }
            }
        }
        1 -> suspendCancellableCoroutine<R> { continuation ->
            val scheduler = state as ri
            val request = tr()
            request.a = continuation
            request.b = onFrame
            // The handle returned by g is what the cancellation handler receives.
            val handle = scheduler.g(request, target as q82)
            continuation.invokeOnCancellation(v8(handle, 1))
        }
        else -> {
            (state as cm0).a()
            (target as FrameClock).a(onFrame)
        }
    }

    /**
     * Wraps an existing clock; each frame call first runs a on the new cm0 state before
     * delegating.
     */
    constructor(parent: FrameClock) {
        kind = 2
        target = parent
        state = cm0()
    }

    constructor(choreographer: Choreographer, dispatcher: ea) {
        kind = 0
        target = choreographer
        state = dispatcher
    }
}
