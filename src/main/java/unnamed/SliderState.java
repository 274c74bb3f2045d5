/*
 * The scroll position of a one-line or multi-line text field: the axis it scrolls on and how far
 * it is scrolled, in px. PreferenceWriter variant 26 restores one from its saved [offset,
 * isVertical] pair when the field comes back (foundation's TextFieldScrollerPosition). The copied
 * ActionModeCallbackImpl reads a selection's bounds from one (left, top, right, bottom).
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class SliderState {
    public final Orientation orientation;
    public float offset;
    /** As ActionModeCallbackImpl reads it: the bounds of the selected text, in px. */
    public float left;
    public float top;
    public float right;
    public float bottom;

    public SliderState(Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
