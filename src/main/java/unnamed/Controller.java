/*
 * The owner of a running job in the copied library code (DispatchFunction kind 5 cancels it and
 * clears the field): null while nothing runs.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class Controller {
    public Job job;
}
