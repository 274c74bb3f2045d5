/*
 * A float in a snapshot state (MutableFloatState): the level a stepped slider of the copied
 * material code is at.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class SelectedLevel {
    public final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    /** The level as a whole count (the number of lesson groups DispatchTask kind 17 sends). */
    public int count() {
        return Math.round(getValue());
    }

    public float getValue() {
        return state.getFloatValue();
    }

    public void setValue(float value) {
        state.setFloatValue(value);
    }
}
