/*
 * A coordinator of requests in the copied library code (DispatchFunction kind 17 adds a request
 * while an effect is active; its Collector2 removes it again on dispose): active is true while any
 * request is registered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class Coordinator {
    public final List requests = new ArrayList();
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
