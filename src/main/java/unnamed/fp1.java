/*
 * The MutatorMutex copy that ReviewFlowCoroutine.kt's runInterruptingMutation uses: a holds the
 * running mutation (cp1), b is the lock mutations run under.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class fp1 {
    public final AtomicReference<cp1> a = new AtomicReference<>();
    public final Mutex b = MutexKt.Mutex(false);
}
