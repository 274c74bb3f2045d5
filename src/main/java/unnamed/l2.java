/*
 * Helpers under the shrunk name l2 (a merged static holder, the same as ButtonsKt): i is null-safe
 * equality (kotlin's Intrinsics.areEqual); g a button with the app's content, D padding at the
 * sides and above and below, J/L a remembered scroll state and vertical scrolling by it.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class l2 {
    /**
     * material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * content) with the app's colours and padding; the real mask's bit 2 leaves enabled at true.
     */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object shape, js colors, Object elevation,
            Object border, androidx.compose.foundation.layout.PaddingValues padding, Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.colouredButton(onClick, modifier, enabled, colors, padding, content, mask, composer, 0);
    }

    private l2() {
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ButtonsKt.g(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    public static Modifier D(Modifier modifier, float horizontal, float vertical) {
        return ButtonsKt.D(modifier, horizontal, vertical);
    }

    public static ScrollState J(androidx.compose.runtime.Composer composer) {
        return ButtonsKt.J(composer);
    }

    public static Modifier L(Modifier modifier, ScrollState state, boolean enabled) {
        return ButtonsKt.L(modifier, state, enabled);
    }
}
