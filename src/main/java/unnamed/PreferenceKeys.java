/*
 * Semantics keys that PreferenceWriter sets on a node's semantics (SemanticsPropertyReceiver):
 * flagKey is isTraversalGroup, which makes a container's children read as one group.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class PreferenceKeys {
    public static final SemanticsPropertyKey<Boolean> flagKey = SemanticsProperties.INSTANCE.getIsTraversalGroup();

    private PreferenceKeys() {
    }
}
