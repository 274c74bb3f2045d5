/*
 * What a ScheduledTask resumes when its time comes: dispatch resumes it on the target.
 */
package unnamed;

public interface TaskHandler {
    void dispatch(ScheduleTarget target);
}
