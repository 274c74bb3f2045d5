/*
 * What rememberGroupModifier (NodeUtilsKt) remembers for a vector icon: the drawing tree copied from
 * the icon (root), the observer it was made with, and as snapshot states its size in pixels and
 * whether it mirrors in right-to-left layouts. component holds the tint filter, the viewport size
 * and the icon's name.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorFilter;

public final class DrawStyleState {
    public final GroupNode root;
    public final DrawStyleObserver observer;
    /** Size in pixels; null until set. */
    public final MutableState<Size> sizeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> autoMirrorState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final Component component = new Component();

    public DrawStyleState(GroupNode root, DrawStyleObserver observer) {
        this.root = root;
        this.observer = observer;
    }

    /** The drawing-wide settings of the tree. */
    public static final class Component {
        public final MutableState<ColorFilter> colorFilterState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /** Viewport size; null until set. */
        public final MutableState<Size> viewportSizeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        public String name = "";
    }
}
