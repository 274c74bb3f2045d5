/*
 * Constructing it creates a fixed pool of four threads from PoolThreadFactory; lock is a shared
 * monitor object.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorHolder extends ExecutorBase {
    public final Object lock = new Object();

    public ExecutorHolder() {
        Executors.newFixedThreadPool(4, new PoolThreadFactory());
    }
}
