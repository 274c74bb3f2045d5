/*
 * Writing a layout node's properties while the code emits the node itself (the inlined Layout):
 * x/set is Updater.set (the value is stored and applied only when it is new or the node is being
 * inserted), u/reconcile/updateCompositeKey/updateNode/applyCompositeKey is the reconcile step
 * after the key hash (1.10 checks the node is not deactivated), and a/setModifier emits a Spacer
 * with the modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeSetter {
    private ComposeSetter() {
    }

    public static void x(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void set(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void u(androidx.compose.runtime.Composer composer) {
        NodeUpdater.updateHash(composer);
    }

    public static void reconcile(androidx.compose.runtime.Composer composer) {
        NodeUpdater.updateHash(composer);
    }

    public static void updateCompositeKey(androidx.compose.runtime.Composer composer) {
        NodeUpdater.updateHash(composer);
    }

    public static void updateNode(androidx.compose.runtime.Composer composer) {
        NodeUpdater.updateHash(composer);
    }

    public static void applyCompositeKey(androidx.compose.runtime.Composer composer) {
        NodeUpdater.updateHash(composer);
    }

    public static void a(androidx.compose.runtime.Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Spacer(modifier) (LessonComposeUtils). */
    public static void spacer(androidx.compose.runtime.Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void setModifier(androidx.compose.runtime.Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A font size of so many sp, packed as TextUnit's long (the toolbar's emoji). */
    public static long toSp(int value) {
        return ToolbarCalls.sp(value);
    }
}
