/*
 * A command wrapped for the copied SequentialExecutor's queue (kind 1), so that its entry can be
 * taken back out if the executor refuses the worker.
 */
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final Runnable command;
    public final byte kind;

    public TaggedRunnable(Runnable command, byte kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        command.run();
    }

    @Override
    public String toString() {
        return command.toString();
    }
}
