/*
 * Animates the host spec from zero to durationNanos, or from durationNanos back to zero when
 * reverse is set.
 */
package unnamed

class DelayedReversibleAnimation(
    private val reverse: Boolean,
    private val host: AnimationHost,
    private val durationNanos: Long,
) {
    suspend fun invokeSuspend() {
        val spec = host.spec
        if (!reverse) {
            spec.animate(0L, durationNanos)
        } else {
            spec.animate(durationNanos, 0L)
        }
    }
}
