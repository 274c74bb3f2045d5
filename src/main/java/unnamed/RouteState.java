/*
 * The state of a RouteHolder (MathFunction kinds 0 and 1): a lock, a pending call with its
 * arguments, a cached result, flag bits and the action handed to it.
 */
package unnamed;

public class RouteState {
    public boolean locked;
    public Object pendingCallback;
    public Object pendingArgs;
    public Object cachedResult;
    public long flags;
    public PendingAction action;

    /** Drops everything pending or cached and clears the flags. */
    public void clearAll() {
        pendingCallback = null;
        pendingArgs = null;
        cachedResult = null;
        action = null;
        flags = 0L;
    }

    /** Keeps the flag bits in mask and sets those in value. */
    public void applyFlags(RouteHolder holder, long mask, long value) {
        flags = (flags & mask) | value;
    }

    public void attach(PendingAction action) {
        this.action = action;
    }
}
