/*
 * Steps offset back to zero in a loop. This instance is passed into each step object, so offset,
 * lastFrameTime and velocity are the state the steps share, and running is checked at entry
 * through x11.c.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(globalState: tp2) {
    val source = globalState.a(xa0.Z)
    var offset = 0f
    var lastFrameTime = Long.MIN_VALUE
    var velocity = ZERO_VALUE
    var running = false

    /**
     * Animates [offset] towards zero frame by frame, calling [effectRunner] after each frame.
     * With a duration scale of zero only a single frame step is taken before finishing.
     */
    suspend fun animateToZero(interaction: ka, effectRunner: pi) {
        if (running) x11.c("animateToZero called while previous animation is running")
        val converter = coroutineContext[ov0.F] as im1?
        val density = converter?.u() ?: 1f
        running = true
        try {
            while (abs(offset) >= 0.01f) {
                d80.x(coroutineContext).a(k6(this, density, interaction))
                effectRunner.a()
                if (density == 0f) break
            }
            // An offset just under 0.01, such as 0.005, still gets one final vt1 step; only an
            // exact zero skips it.
            if (abs(offset) == 0f) return
            d80.x(coroutineContext).a(vt1(this, interaction, 26))
            effectRunner.a()
        } finally {
            // Reset in finally, so cancellation also clears running for the next call.
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO_VALUE
            running = false
        }
    }

    companion object {
        val ZERO_VALUE = gc(0F)
    }
}
