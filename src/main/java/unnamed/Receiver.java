/*
 * A lazy list's measured layout in the copied foundation code: resolve gives the same layout
 * scrolled by delta pixels without measuring again, or null when that is not possible.
 */
package unnamed;

public interface Receiver {
    Receiver resolve(int delta, boolean updateAnimations);
}
