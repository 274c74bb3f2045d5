/*
 * Alignment values under the name some files read them by: verticalAlignment is a row's
 * children at the top (Alignment.Top, a row's default).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class Sentinel {
    public static final Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();

    private Sentinel() {
    }
}
