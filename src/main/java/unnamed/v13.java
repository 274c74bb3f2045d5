/*
 * Compose helpers under the shrunk name v13: l0 makes composable content for a key from the app's
 * block ((composer, changed), or (scope, composer, changed) for a button's or a menu's content); G
 * is material3's Checkbox (checked, onCheckedChange, modifier, enabled, colors; mask: the arguments
 * left at their defaults, bit 3 enabled).
 */
package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class v13 {
    private v13() {
    }

    /** A packed CornerRadius moved in by inset on both axes, not below 0 (LessonsScreen kind 1's inner border corner). */
    public static long t0(float inset, long cornerRadius) {
        return ComposeCalls.shrinkCorner(inset, cornerRadius);
    }

    public static ComposableLambda l0(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableLambda(key, true, block);
    }

    public static void G(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier == null ? Modifier.Companion : modifier, enabled, null, null,
                composer, 0, 48);
    }

    /**
     * The labels of the account menu's two rows after the user (MultiLambda case 3: a reset and a
     * result action). No file of the build opens that menu and their texts are not known, so there
     * are none.
     */
    public static final ComposableLambda d = null;
    public static final ComposableLambda e = null;
}
