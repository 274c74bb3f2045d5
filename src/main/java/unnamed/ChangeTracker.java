/*
 * The event the copied NodeChainContainer hands on to its child nodes with each dispatch (Compose
 * UI's internal pointer event); the container reads nothing from it.
 */
package unnamed;

public interface ChangeTracker {
}
