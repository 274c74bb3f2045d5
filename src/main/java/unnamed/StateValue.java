/*
 * The value a SnapshotState record holds (the copied snapshot list's contents).
 */
package unnamed;

public interface StateValue {
}
