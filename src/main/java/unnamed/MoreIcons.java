/*
 * The "Ещё" icon of a menu button (material's Filled.MoreVert), and handleGestures, the
 * gesture loop (awaitEachGesture) that PointerInputHandler runs the board canvas's gestures in.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MoreIcons {
    private MoreIcons() {
    }

    public static ImageVector getMoreIcon() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }

    /**
     * Runs block for every gesture in the pointer scope, one after another (foundation's
     * awaitEachGesture); PointerInputHandler runs the board's gesture loop with it.
     */
    public static Object handleGestures(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
