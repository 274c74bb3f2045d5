/*
 * Compose UI's MeasureScope under its shrunk name, with the R8 letters the copied layouts call
 * (PlacedLayoutInfo): b is the density, o the font scale.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface hk1 extends MeasureScope {
    default float b() {
        return getDensity();
    }

    default float o() {
        return getFontScale();
    }
}
