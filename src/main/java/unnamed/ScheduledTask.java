/*
 * TimedTask that passes its target to its handler when run, with the time handed to the
 * superclass. toString appends the handler to the superclass's text.
 */
package unnamed;

public final class ScheduledTask extends TimedTask {

    public final ScheduleTarget target;
    public final TaskHandler handler;

    public ScheduledTask(ScheduleTarget target, long time, TaskHandler handler) {
        super(time);
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.dispatch(this.target);
    }

    @Override
    public final String toString() {
        return super.toString() + this.handler;
    }
}
