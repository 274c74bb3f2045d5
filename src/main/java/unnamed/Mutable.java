/*
 * A boolean flag set by the copied focus callback of BoardEventHandler kind 2 (the focused-bounds
 * flag of Compose's focusable node): set stores whether the node has focus.
 */
package unnamed;

public final class Mutable {
    public boolean value;

    public void set(boolean value) {
        this.value = value;
    }
}
