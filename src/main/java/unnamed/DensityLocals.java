/*
 * The density composition local under the name the copied code reads it by: LOCAL_DENSITY is
 * compose's LocalDensity.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class DensityLocals {
    public static final LocalKey LOCAL_DENSITY = new LocalKey(CompositionLocalsKt.getLocalDensity());

    private DensityLocals() {
    }
}
