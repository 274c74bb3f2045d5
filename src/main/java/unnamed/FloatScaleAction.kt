/*
 * One overload animates the y or x animatable toward a target size; the other passes a delta
 * through the node's packed offset action and unpacks the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FloatScaleAction(
    private val owner: Any,
    private val size: Float,
    private val kind: Byte,
) {
    constructor(entry: ElementEntry) : this(entry, 0f, 2)

    suspend fun invoke(scope: CoroutineScope) {
        val keys = owner as ElementKeys
        // Kind 0 picks y, any other kind x; a missing animatable ends without animating.
        val source = (if (kind.toInt() == 0) keys.yAnimatable else keys.xAnimatable) ?: return
        source.animateTo(size, if (keys.useFallbackSpec) AnimationDefaults.fallbackSpec else keys.spec)
    }

    suspend fun invoke(delta: Float): Float {
        val entry = owner as ElementEntry
        val action = checkNotNull(
            entry.node.config.props.get(ElementKey.offsetAction) as (suspend (PackedFloats) -> PackedFloats)?
        )
        entry.node.config.get(StateValue.range)
        // The delta travels in the low 32 bits of the packed pair.
        val bits = delta.toRawBits().toLong() and 0xffffffffL
        val result = action(PackedFloats(bits))
        return Float.fromBits((result.bits and 0xffffffffL).toInt())
    }
}
