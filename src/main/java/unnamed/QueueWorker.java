/*
 * The worker of the copied SequentialExecutor (Guava's): run takes the queued commands one at a
 * time and runs them in order until the queue is empty, then the executor is idle again (runState
 * 1 idle, 2 queuing, 3 queued, 4 running). A command that throws is logged and the next one runs.
 */
package unnamed;

import java.util.logging.Level;

public final class QueueWorker implements Runnable {
    public final SequentialExecutor executor;

    public QueueWorker(SequentialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            drain();
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.runState = 1;
            }
            throw e;
        }
    }

    private void drain() {
        boolean interrupted = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (executor.runState != 4) {
                        executor.sequence++;
                        executor.runState = 4;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
