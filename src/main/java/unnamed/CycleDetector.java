/*
 * The child-layer bookkeeping of a GraphicsLayer copy (compose's ChildLayerDependenciesTracker):
 * owner is the one layer drawn into this one so far and set the further ones (an
 * ObjectIdentitySet), created only when a second is drawn; during drawLayer the last draw's layers
 * wait in pending and previousOwner, and active is true while the draw block runs.
 */
package unnamed;

public class CycleDetector {
    public Object owner;
    public Object set;
    public Object pending;
    public Object previousOwner;
    public boolean active;
}
