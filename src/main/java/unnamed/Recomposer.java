/*
 * The parts of the copied runtime's recomposer that its effect job's completion touches
 * (DispatchFunction2 kind 14, CompletionHandler kind 6): the lock, the runner job, the state flow
 * of its State, the continuation waiting for work (completion) and the cause it closed with
 * (failure).
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public class Recomposer {
    public final Object lock = new Object();
    public Job job;
    public MutableStateFlow state;
    public Object completion;
    public Throwable failure;
}
