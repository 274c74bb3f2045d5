/*
 * A lazy list's scroll position in the copied foundation code: getIndex is the first visible item
 * (DispatchFunction kind 18 reads it without recording the read).
 */
package unnamed;

public interface ScrollPosition {
    int getIndex();
}
