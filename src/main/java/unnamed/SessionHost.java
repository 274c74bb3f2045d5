/*
 * Stands for the host whose serial queue CoroutineBody's kind 5 enqueues a PendingAction on; only
 * that kind reads it.
 */
package unnamed;

public class SessionHost {
    public SerialQueue serialQueue;
}
