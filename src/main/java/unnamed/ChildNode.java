/*
 * A child of the copied NodeChainContainer (Compose UI's hit-path node): the pointers it tracks
 * and the dispatch the container passes to it.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class ChildNode {
    public final ConfigCache pointers = new ConfigCache(new Object[16]);

    public abstract boolean dispatch(DrawScope drawScope, Composition composition, ChangeTracker changeTracker, boolean z);
}
