/*
 * The holder of a ListPosition's scroll offset: current is an IntHolder.
 */
package unnamed;

public final class PositionState {
    public Object current;
}
