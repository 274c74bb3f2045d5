/*
 * The target a lazy list's scroll listener is told about in the copied foundation code (Reader).
 */
package unnamed;

public interface PointerTarget {
}
