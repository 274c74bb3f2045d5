/*
 * A state holder of the board screen (ConnectionScreen's isConnected, showDialog, isSharing ...):
 * the same as StateHolder, a Compose snapshot state read with getValue and written with setValue.
 * The board screen makes each with new MutableState2(initial) and remembers it.
 */
package unnamed;

public class MutableState2 extends StateHolder {
    public MutableState2(Object value) {
        super(value);
    }
}
