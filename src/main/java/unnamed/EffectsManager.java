/*
 * Stand-in for a library-internal effects holder that the copied library code in DispatchTask
 * kind 0 releases before it counts down a tagged counter. The running app never makes one.
 */
package unnamed;

public abstract class EffectsManager {
    public abstract void release();
}
