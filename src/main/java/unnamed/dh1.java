/*
 * A measure scope that has its own placement scope, u (Compose UI's LookaheadCapablePlaceable and
 * its placementScope): a layout's placement block then runs in u instead of a new hm2.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public abstract class dh1 implements hk1 {
    public Placeable.PlacementScope u;
}
