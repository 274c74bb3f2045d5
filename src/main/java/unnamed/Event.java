/*
 * A picked menu entry: DispatchTask kind 4 hides the menu and hands value to the pick callback.
 */
package unnamed;

public final class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
