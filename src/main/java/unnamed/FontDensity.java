/*
 * A screen density with its font scale and the converter that scales font sizes (compose's
 * Density with a FontScaleConverter), as LessonComposeUtils.createFontDensity reads them from a
 * context's resources.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class FontDensity implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public FontDensity(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
