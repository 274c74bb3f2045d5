/*
 * Statics under a shrunk name: t is the icon of "Профиль" (material's Filled.AccountCircle), g makes
 * a shared flow (SharedEventBus), q checks a radix.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.text.CharsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class x21 {
    private x21() {
    }

    public static ImageVector t() {
        return AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
    }

    /**
     * A new shared flow (SharedEventBus): no replay, extraBufferCapacity buffered values, overflow
     * handled by the given policy (kotlinx's MutableSharedFlow).
     */
    public static jl2 g(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new jl2(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow));
    }

    /** kotlin's checkRadix: the radix itself, when it is within 2..36 (ProfileInstallHelper). */
    public static int q(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
