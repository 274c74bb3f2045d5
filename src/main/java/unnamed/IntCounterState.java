/*
 * An int snapshot state read and set as a count (WhiteboardState.commentVersion, bumped on every
 * comment:changed, and the comments dialog's line count).
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class IntCounterState extends SnapshotMutableIntStateImpl {
    public IntCounterState(int value) {
        super(value);
    }

    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }
}
