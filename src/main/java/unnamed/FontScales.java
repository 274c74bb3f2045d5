/*
 * The non-linear font scale table Android uses for a font scale, or null when the scale is linear
 * (Compose's FontScaleConverterFactory).
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class FontScales {
    private FontScales() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return FontScaleConverterFactory.INSTANCE.forScale(fontScale);
    }
}
