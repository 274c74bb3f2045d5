/*
 * Where a ScheduledTask's handler resumes (the dispatcher of the delayed resume).
 */
package unnamed;

public interface ScheduleTarget {
}
