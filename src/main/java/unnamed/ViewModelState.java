/*
 * A text field's interaction state in the copied foundation code: highlighted and active are
 * Boolean states (DispatchFunction kind 13 draws the outline path over the content while either is
 * true).
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public class ViewModelState {
    public final State highlighted = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final State active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
