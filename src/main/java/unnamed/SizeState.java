/*
 * Two int states that an onSizeChanged callback of the copied library code fills
 * (DispatchFunction2 kind 27): the width and the height of the measured size.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class SizeState {
    public final Cell widthState = new Cell();
    public final Cell heightState = new Cell();

    /** One int in a snapshot state (MutableIntState); set writes it. */
    public static class Cell {
        public final MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);

        public void set(int value) {
            state.setIntValue(value);
        }
    }
}
