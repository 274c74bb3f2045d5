/*
 * The state of a pending request (PendingContinuation) that has not been answered yet.
 */
package unnamed;

public interface Incomplete {
}
