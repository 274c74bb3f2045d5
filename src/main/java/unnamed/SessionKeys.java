/*
 * Semantics setters of the copied library code: assign gives a node the test tag key (the
 * library's testTag), through which tests find it.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SessionKeys {
    /** The semantics property of a node's test tag. */
    public static final SemanticsPropertyKey<String> TEST_TAG = SemanticsProperties.INSTANCE.getTestTag();

    private SessionKeys() {
    }

    public static void assign(ActionSink sink, String key) {
        sink.set(TEST_TAG, key);
    }
}
