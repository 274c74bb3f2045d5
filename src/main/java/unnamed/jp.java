/*
 * The body of a snapshot flow in the copied library code (snapshotFlow's flow builder): the block
 * whose value the flow emits each time the states it reads change. wu0 collects it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class jp {
    public final Function0<Object> block;

    public jp(Function0<Object> block, Continuation continuation) {
        this.block = block;
    }
}
