/*
 * Drawing helpers: roundToPixels rounds a size to whole pixels, border draws an outline of a shape,
 * drawCanvas is the Canvas composable, and scrollable/scrollIndicator add scrolling by touch and
 * the scroll position bar to a lazy list.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollIndicatorState;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Only static pass-throughs; the private constructor keeps the class from being instantiated.
 */
public final class GraphicsHelpers {
    private GraphicsHelpers() {
    }

    /**
     * MathKt.roundToInt rounds half up, so 2.5f gives 3 and -2.5f gives -2. It throws
     * IllegalArgumentException for NaN.
     */
    public static int roundToPixels(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * Forwards all four arguments, in the same order, to ChartExportCalls.border.
     */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ChartExportCalls.border(modifier, width, color, shape);
    }

    /**
     * Compose's Canvas runs onDraw on the area the modifier gives it; changed is forwarded as the
     * composer's flags.
     */
    public static void drawCanvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static Modifier scrollable(Modifier modifier, ScrollableState state, Orientation orientation, OverscrollEffect overscroll, boolean enabled,
            FlingBehavior fling, MutableInteractionSource interactionSource, BringIntoViewSpec bringIntoViewSpec) {
        // The fixed false is Compose's reverseDirection, so scroll deltas keep their natural sign.
        // Every other argument is forwarded as given.
        return ScrollableKt.scrollable(modifier, state, orientation, overscroll, enabled, false, fling, interactionSource, bringIntoViewSpec);
    }

    public static Modifier scrollIndicator(ScrollIndicatorAdapter adapter, ScrollIndicatorState state, Orientation orientation) {
        // Only the state and a vertical flag reach ChartExportCalls.scrollIndicator. The flag is
        // true for Orientation.Vertical and false for Horizontal.
        return ChartExportCalls.scrollIndicator(state, orientation == Orientation.Vertical);
    }
}
