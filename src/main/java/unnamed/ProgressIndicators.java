/*
 * The spinner as BoardActionRenderer calls it (the "Загрузка доски…" row): circular is material3's
 * indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap,
 * gapSize) with the track colour the shrinker dropped; mask bit 1 leaves the colour, bit 2 the
 * stroke width at their defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, int strokeCap, float gapSize,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        BoardCalls.circularProgress(modifier, color, strokeWidth, mask, composer, 0);
    }
}
