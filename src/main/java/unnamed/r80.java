/*
 * kotlin's coroutine intrinsics under their shrunk name: COROUTINE_SUSPENDED is the marker a
 * suspending call returns when it did not finish yet (SharedEventBus.emit passes it on).
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class r80 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private r80() {
    }
}
