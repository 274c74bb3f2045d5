/*
 * One thread waiting on a WaiterQueue, linked to the next waiter.
 */
package unnamed;

public final class WaiterNode {
    public Thread thread;
    public WaiterNode next;
}
