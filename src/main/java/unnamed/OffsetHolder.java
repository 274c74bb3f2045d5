/*
 * A mutable packed offset handed back by the copied Compose code in DispatchTask kind 14.
 */
package unnamed;

public final class OffsetHolder {
    public long value;
}
