/*
 * Stands for the target CoroutineBody's kind 5 wraps in a PendingAction; only that kind reads it,
 * and it reads no members.
 */
package unnamed;

public class StepTarget {
}
