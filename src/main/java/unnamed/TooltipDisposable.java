/*
 * Disposal hook bound to a TooltipState. On disposal it calls a() on that state's pendingTask if
 * one is set.
 */
package unnamed;

public final class TooltipDisposable extends vq1 {
    public final TooltipState owner;

    public TooltipDisposable(TooltipState tooltipState) {
        super(xq1.i, true);
        this.owner = tooltipState;
    }

    @Override
    public final void c() {
        // Read at disposal time, so a task set after construction is still reached. A null task
        // means nothing is done.
        xs0 task = this.owner.pendingTask;
        if (task != null) {
            task.a();
        }
    }
}
