/*
 * One of the two states a DualStateHolder keeps (copied Compose code): a plain value cell.
 */
package unnamed;

public final class ValueState {
    public Object value;
}
