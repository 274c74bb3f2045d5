/*
 * What the copied semantics code builds for one node (DispatchFunction kind 1, through
 * ResourceUtils.create): the node, the resources its texts are read from and whether the node's
 * setting is enabled (false when the node has none).
 */
package unnamed;

import android.content.res.Resources;

public final class AutofillEntry {
    public final AutofillRequest node;
    public final Resources resources;
    public final boolean enabled;

    public AutofillEntry(AutofillRequest node, Resources resources, boolean enabled) {
        this.node = node;
        this.resources = resources;
        this.enabled = enabled;
    }
}
