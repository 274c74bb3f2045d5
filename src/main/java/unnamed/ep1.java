/*
 * The Compose foundation's MutatorMutex under its shrunk name (ReviewFlowCoroutine.kt's
 * runMutation): a holds the running mutation (bp1), b is the lock mutations run under. a(mutator)
 * records a new mutation, cancelling the running one, or refuses when that one has a higher
 * priority.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ep1 {
    public final AtomicReference<bp1> a = new AtomicReference<>();
    public final Mutex b = MutexKt.Mutex(false);

    public void a(bp1 mutator) {
        while (true) {
            bp1 old = a.get();
            if (old != null && mutator.b.compareTo(old.b) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (a.compareAndSet(old, mutator)) {
                if (old != null) {
                    old.a.cancel(new CancellationException("Mutation interrupted"));
                }
                return;
            }
        }
    }
}
