/*
 * A pending step of the copied flow code that ErrorHandlingStep settles: settle(handle) completes
 * it and gives its result.
 */
package unnamed;

public abstract class StepHandle {
    public abstract Object settle();

    public static Object settle(StepHandle handle) {
        return handle.settle();
    }
}
