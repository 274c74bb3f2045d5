/*
 * One run of a periodic task of the copied ScheduledTask2 (kind 0 fixed rate, 2 fixed delay): a
 * task that throws fails its future through the completer and the error goes on, which ends the
 * repetition.
 */
package unnamed;

public final class TaskWrapper implements Runnable {
    public final ScheduledExecutor executor;
    public final Runnable task;
    public final VectorValue completer;
    public final byte kind;

    public TaskWrapper(ScheduledExecutor executor, Runnable task, VectorValue completer, byte kind) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            completer.setException(e);
            throw e;
        }
    }
}
