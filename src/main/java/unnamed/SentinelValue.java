/*
 * A WaiterQueue's sentinel; removed marks a queue whose listeners were taken.
 */
package unnamed;

public final class SentinelValue {
    public static final SentinelValue removed = new SentinelValue();
}
