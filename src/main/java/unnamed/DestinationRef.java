/*
 * The inner part of a back stack entry (ScreenState.destinationRef) that holds its destination.
 */
package unnamed;

public final class DestinationRef {
    public NavDestination destination;

    public DestinationRef(NavDestination destination) {
        this.destination = destination;
    }
}
