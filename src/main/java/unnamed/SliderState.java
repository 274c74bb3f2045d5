/*
 * The scroll position of a one-line or multi-line text field: the axis it scrolls on and how far
 * it is scrolled, in px. PreferenceWriter variant 26 restores one from its saved [offset,
 * isVertical] pair when the field comes back (foundation's TextFieldScrollerPosition).
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class SliderState {
    public final Orientation orientation;
    public float offset;

    public SliderState(Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
