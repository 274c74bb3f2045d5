/*
 * Stand-in for the visible range the copied Compose code in DispatchTask kind 16 reads from its
 * flow and puts into the StatusLine.
 */
package unnamed;

public class VisibleRange {
}
