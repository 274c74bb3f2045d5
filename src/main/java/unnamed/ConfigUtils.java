/*
 * Reads a semantics configuration (Compose's SemanticsConfiguration.getOrNull).
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** The value set for key, or null. */
    public static <T> T getOrNull(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return SemanticsConfigurationKt.getOrNull(config, key);
    }
}
