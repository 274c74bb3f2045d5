/*
 * Static helpers the code calls under this name. observe runs block for a node, standing for
 * Compose's observeReads(node, block); the copied focus nodes of BoardEventHandler kinds 1 and 2
 * are not library nodes, so there is nothing to observe and the block simply runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Broadcast {
    private Broadcast() {
    }

    /** The restart flags a recomposing lambda passes on (Compose's updateChangedFlags). */
    public static int N(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void observe(Object node, Function0 block) {
        block.invoke();
    }
}
