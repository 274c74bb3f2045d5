/*
 * Stands for the owner of a message bus that CoroutineBody's kind 1 publishes to; only that kind
 * reads it (its bus).
 */
package unnamed;

public class BusOwner {
    public MessageBus bus;
}
