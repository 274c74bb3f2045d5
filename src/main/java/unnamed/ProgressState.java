/*
 * A progress value of the copied library code (a progress indicator's state): getValue is the
 * current progress, 0 to 1; DispatchFunction2 kind 11 publishes it as the node's progress
 * semantics.
 */
package unnamed;

public interface ProgressState {
    float getValue();
}
