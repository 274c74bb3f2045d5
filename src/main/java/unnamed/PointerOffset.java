/*
 * A pointer position packed into one long (x and y floats). Only CoroutineBody's kind 22 reads it.
 */
package unnamed;

public class PointerOffset {
    public long packed;
}
