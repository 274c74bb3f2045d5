/*
 * Stand-in for the layout constraints the copied Compose code in DispatchTask kind 14 passes on to
 * NodeCoordinates.calculateScrollDelta. The running app never makes one.
 */
package unnamed;

public class LayoutConstraints {
}
