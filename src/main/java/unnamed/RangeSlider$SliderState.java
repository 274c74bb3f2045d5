/*
 * The state of a stepped slider in the copied material code: the selected level, the part of a
 * drag not yet applied (residual) and the range of levels (DispatchFunction2 kind 17 applies
 * drags).
 */
package unnamed;

public class RangeSlider$SliderState {
    public final SelectedLevel level = new SelectedLevel();
    public float residual;
    public Range range;
}
