/*
 * The base of the copied task executors (ExecutorHolder, as androidx.arch.core's TaskExecutor).
 */
package unnamed;

public abstract class ExecutorBase {
}
