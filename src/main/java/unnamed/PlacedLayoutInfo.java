/*
 * Carries a measured size and alignment lines. When placed, it hands onPlaced either a dh1 scope's
 * own u value or a new hm2 built from the measured width and the scope's layout direction, density
 * and font scale.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class PlacedLayoutInfo implements ek1 {
    public final hk1 scope;
    public final it0 onPlaced;
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final int measuredWidth;

    public PlacedLayoutInfo(int width, int height, Map alignmentLines, hk1 scope, it0 onPlaced) {
        // measuredWidth repeats width and is the value b() passes to hm2.
        this.measuredWidth = width;
        this.scope = scope;
        this.onPlaced = onPlaced;
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }

    @Override
    public final int g() {
        return this.width;
    }

    @Override
    public final int d() {
        return this.height;
    }

    @Override
    public final it0 e() {
        return null;
    }

    @Override
    public final Map a() {
        return this.alignmentLines;
    }

    @Override
    public final void b() {
        hk1 scope = this.scope;
        boolean nodeScope = scope instanceof dh1;
        it0 onPlaced = this.onPlaced;
        // A dh1 scope already carries u, so no hm2 is built for it.
        if (nodeScope) {
            onPlaced.h(((dh1) scope).u);
            return;
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        float density = scope.b();
        float fontScale = scope.o();
        int width = this.measuredWidth;
        onPlaced.h(new hm2(width, layoutDirection, density, fontScale));
    }
}
