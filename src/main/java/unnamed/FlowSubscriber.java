/*
 * The one subscription of the copied snapshot flow manager
 * (SingleSubscriptionSnapshotFlowManager): the subscription and the objects read while it ran, one
 * in workingSoleWatchedObject or several in workingWatchSet (DispatchFunction2 kind 26 records
 * them).
 */
package unnamed;

public class FlowSubscriber {
    public Object subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
