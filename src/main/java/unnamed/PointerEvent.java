/*
 * One pointer change of the copied gesture code (PointerInputChange): its position (an Offset
 * packed in a long) and whether a handler has consumed it.
 */
package unnamed;

public class PointerEvent {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
