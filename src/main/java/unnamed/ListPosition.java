/*
 * The scroll position of a lazy list as ArithmeticPredicate kind 13 saves it: the first visible
 * item's index, and its scroll offset held in state.current.
 */
package unnamed;

public class ListPosition {
    public int index;
    public final PositionState state = new PositionState();

    public int getIndex() {
        return index;
    }
}
