/*
 * The tag DispatchFunction kind 25 attaches to each value it queues (a QueueEntry's tag): it tells
 * which sender the value came from.
 */
package unnamed;

public class Tag {
}
