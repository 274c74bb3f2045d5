/*
 * Sets a node's content description in its semantics (SemanticsPropertyReceiver), as
 * semantics { contentDescription = ... } does: apply(receiver, KeyFactory.named(text)).
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

public final class PreferenceSchema {
    private PreferenceSchema() {
    }

    public static void apply(SemanticsPropertyReceiver receiver, List<String> description) {
        receiver.set(SemanticsProperties.INSTANCE.getContentDescription(), description);
    }
}
