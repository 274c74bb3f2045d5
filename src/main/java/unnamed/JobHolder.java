/*
 * An owner of a started job in the copied library code (ActionDispatcher2 kind 12 cancels it):
 * null when no job was started.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class JobHolder {
    public Job task;
}
