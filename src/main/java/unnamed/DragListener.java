/*
 * A listener of a lazy list's applied scrolls in the copied foundation code (Reader).
 */
package unnamed;

public interface DragListener {
    void onDrag(PointerTarget target, float scrolled, Receiver layout);
}
