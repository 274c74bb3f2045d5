/*
 * The scroll state an ElementKey (the copied scrollable element) is keyed by; the element compares
 * and hashes it and hands it to its ModifierNodeImpl, nothing more is called on it.
 */
package unnamed;

public interface KeyValue {
}
