/*
 * A semantics configuration as the copied autofill code reads it (AutofillRequest.k()): f is its
 * property map.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class AutofillConfig {
    public final AutofillProps f;

    public AutofillConfig(SemanticsConfiguration configuration) {
        this.f = new AutofillProps(configuration);
    }
}
