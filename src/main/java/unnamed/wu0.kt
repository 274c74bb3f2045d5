/*
 * A flow of the copied library code (kotlinx's SafeFlow over a snapshot flow body, jp): f collects
 * it, passing each new value of jp's block to the collector (BoardActionRunner case 2). The value
 * is read in a snapshot and emitted again only when a state it reads changes it, as snapshotFlow
 * does.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

class wu0(@JvmField val a: jp, @JvmField val kind: Byte) {
    suspend fun f(collector: yu) {
        snapshotFlow { a.block.invoke() }.collect { collector.emit(it) }
    }
}
