/*
 * A single flow collector whose behaviour is picked by stateIndex, which decides how receiver and
 * delegate are cast and used in emit. The modes are: forwarding distinct values, forwarding while
 * a predicate holds, capturing the first match, tracking active interactions as a boolean or a bit
 * mask, animating offsets, and counting presses. The two secondary constructors set modes 0 and 2.
 * The other modes need the primary constructor with matching receiver and delegate types, because
 * emit casts without checks and a mismatch throws ClassCastException.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class FilteredCollector(
    private val receiver: Any?,
    private val delegate: Any?,
    private val stateIndex: Byte,
) : FlowCollector2 {

    constructor(flow: DistinctValuesFlow, receiver: ParserRef, delegate: FlowCollector2) : this(
        receiver = receiver,
        delegate = delegate,
        stateIndex = 0
    )

    /**
     * Mode 2 uses delegate as the predicate and receiver as the place where the first match is
     * stored.
     */
    constructor(delegate: suspend (Any?) -> Boolean, receiver: ParserRef) : this(
        receiver = receiver,
        delegate = delegate,
        stateIndex = 2
    )

    override suspend fun emit(value: Any?) {
        // Every stateIndex above 5, or below 0, falls into the press-counting else branch.
        when (stateIndex.toInt()) {
            0 -> {
                val ref = receiver as ParserRef
                val previous = ref.value
                // The sentinel means nothing has been forwarded yet, so the first value always
                // passes. After that only values unequal to the last one pass, so 1, 1, 2 forwards
                // 1 and then 2.
                if (previous === LessonComposeUtils.nullLabel || previous != value) {
                    // The stored value is updated before forwarding, so an equal value arriving
                    // during or after the emit is dropped.
                    ref.value = value
                    (delegate as FlowCollector2).emit(value)
                }
            }
            1 -> {
                val predicate = receiver as SuspendPredicate
                if (predicate.test(value)) {
                    (delegate as FlowCollector2).emit(value)
                } else {
                    // Collection stops at the first value the predicate rejects, and the exception
                    // carries this collector as its source.
                    throw FlowAbortException(this)
                }
            }
            2 -> {
                val predicate = delegate as suspend (Any?) -> Boolean
                // Values that fail the predicate are ignored. The first match is stored in
                // receiver and collection then ends through the exception.
                if (predicate(value)) {
                    (receiver as ParserRef).value = value
                    throw FlowAbortException(this)
                }
            }
            3 -> {
                val interaction = value as InteractionEvent
                val list = receiver as ArrayList<Any?>
                // Sender events add themselves and Message events remove the event they refer to,
                // so the state stays true while any added event has not been ended.
                if (interaction is Sender) {
                    list.add(interaction)
                } else if (interaction is Message) {
                    list.remove(interaction.source)
                }
                (delegate as MutableValueState).setValue(list.isNotEmpty())
            }
            4 -> {
                val interaction = value as InteractionEvent
                val holder = delegate as InteractionStateHolder
                val active = receiver as NodeList
                // The three start kinds are added, and each of the four end kinds removes the
                // start event it references.
                if (interaction is HoverStartEvent || interaction is Sender || interaction is PressStartEvent) {
                    active.add(interaction)
                } else if (interaction is ActionWrapper) {
                    active.remove(interaction.source)
                } else if (interaction is Message) {
                    active.remove(interaction.source)
                } else if (interaction is PressEndEvent) {
                    active.remove(interaction.source)
                } else if (interaction is ErrorHandler) {
                    active.remove(interaction.source)
                }
                val items = active.content
                val count = active.size
                var flags = 0
                // The mask is rebuilt from all active events each time: Sender sets 1, hover sets
                // 2 and press sets 4. For example, one hover plus one press gives 6.
                for (i in 0 until count) {
                    val item = items[i] as InteractionEvent
                    if (item is HoverStartEvent) {
                        flags = flags or 2
                    } else if (item is Sender) {
                        flags = flags or 1
                    } else if (item is PressStartEvent) {
                        flags = flags or 4
                    }
                }
                // update receives the whole rebuilt mask, so a bit clears once its last active
                // event has been removed.
                holder.stateFlags.update(flags)
            }
            5 -> {
                val offset = value as PackedOffset
                val packed = offset.packedValue
                val animator = receiver as OffsetAnimator
                // 9205357640488583168L marks an unspecified offset
                if (((animator.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
                    Float.fromBits(((animator.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    // The animation is launched in the delegate scope only when both offsets are
                    // specified and their low 32-bit float halves differ. Otherwise the new offset
                    // is applied at once.
                    ExtraIcons.launch(
                        delegate as CoroutineScope,
                        null,
                        AnimateToLambda(animator, packed, null, 2.toByte()),
                        3
                    )
                } else {
                    animator.applyValue(offset)
                }
            }
            else -> {
                val interaction = value as InteractionEvent
                val position = receiver as ParserPosition
                if (interaction is PressStartEvent) {
                    // Press starts increment the counter, and press ends or ErrorHandler events
                    // decrement it, so overlapping presses keep pressed true until all of them
                    // have ended.
                    position.value++
                } else if (interaction is PressEndEvent) {
                    position.value--
                } else if (interaction is ErrorHandler) {
                    position.value--
                }
                val want = position.value > 0
                val node = delegate as PressStateNode
                // Layout is invalidated only when the derived pressed state actually changes.
                if (node.pressed != want) {
                    node.pressed = want
                    ChartExportUtils.invalidateLayout(node)
                }
            }
        }
    }
}
