/*
 * The property map of a semantics configuration (AutofillConfig.f): c(key) tells whether the
 * configuration holds the key.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class AutofillProps {
    private final SemanticsConfiguration configuration;

    public AutofillProps(SemanticsConfiguration configuration) {
        this.configuration = configuration;
    }

    public boolean c(SemanticsPropertyKey<?> key) {
        return configuration.contains(key);
    }
}
