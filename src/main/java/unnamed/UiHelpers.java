/*
 * UI helpers: localize looks up a label's text (the Russian text is the key, see Res), layoutNodeOf
 * gives the layout that a modifier node sits in, boundsOf the bounding box of some coordinates in
 * their root, and lazyLayout is the library's LazyLayout.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

import kotlin.jvm.functions.Function0;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static String localize(String text) {
        return Res.c(text);
    }

    public static LayoutNodeView layoutNodeOf(DelegatableNode node) {
        return new LayoutNodeView(node);
    }

    public static Rect boundsOf(LayoutCoordinates coordinates, boolean clipBounds) {
        return LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, clipBounds);
    }

    public static void lazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, LazyLayoutMeasurePolicy measurePolicy, Composer composer, int changed) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, 0);
    }
}
