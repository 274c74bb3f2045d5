/*
 * The state of a future that threads wait on: its completion sentinel, its value and the list of
 * waiting threads (LessonComposeUtils' compare-and-set helpers change them under its lock).
 */
package unnamed;

public final class WaiterQueue {
    public SentinelValue sentinel;
    public Object value;
    public WaiterNode waiters;
}
