/*
 * The placement scope a layout's placement block runs in when the measure scope has none of its
 * own (Compose UI's SimplePlacementScope): the parent's width and layout direction, the density
 * and font scale.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class hm2 extends Placeable.PlacementScope {
    public final int parentWidth;
    public final LayoutDirection parentLayoutDirection;
    public final float density;
    public final float fontScale;

    public hm2(int parentWidth, LayoutDirection parentLayoutDirection, float density, float fontScale) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    protected int getParentWidth() {
        return parentWidth;
    }

    @Override
    protected LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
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
