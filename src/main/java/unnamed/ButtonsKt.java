/*
 * Helpers the code calls under this name: reading a composition local from a locals map, and the
 * default merge of two semantics values (the parent's value wins when it has one). Also the inset
 * of a list's message ("Пока нет работ", "Классов пока нет…"): paddingModifier(m, horizontal,
 * vertical, mask) and sizeModifier(m, all), in dp.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonsKt {
    private ButtonsKt() {
    }

    public static Object readLocal(CompositionLocalMap locals, LocalKey key) {
        return locals.get(key.local);
    }

    public static Object merge(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }

    /** Padding of all four sides, in dp. */
    public static Modifier C(Modifier modifier, float all) {
        return ComposeCalls.paddingAll(modifier, all);
    }

    /** Padding at the start, top and end (mask bits 0-2 leave one at 0; the bottom is 0). */
    public static Modifier G(Modifier modifier, float start, float top, float end, int mask) {
        return ComposeCalls.paddingMasked(modifier, start, top, end, mask);
    }

    /** Padding by the given values (a scaffold's inner padding). */
    public static Modifier B(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** Padding at the sides and above and below, in dp. */
    public static Modifier D(Modifier modifier, float horizontal, float vertical) {
        return SettingsCalls.paddingHV(modifier, horizontal, vertical);
    }

    /** Padding at the sides and above and below with its default mask (bit 0 sides, bit 1 above and below; a default is 0). */
    public static Modifier E(Modifier modifier, float horizontal, float vertical, int mask) {
        return SettingsCalls.paddingHVMasked(modifier, horizontal, vertical, mask);
    }

    /** rememberScrollState() starting at the top. */
    public static ScrollState J(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Vertical scrolling by the given state. */
    public static Modifier L(Modifier modifier, ScrollState state, boolean enabled) {
        return ComposeCalls.verticalScrollOf(modifier, state, enabled);
    }

    /**
     * material3 TextButton(onClick, enabled, content) with the app's (scope, composer, changed)
     * content; the modifier and styling arguments stay at their defaults.
     */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        SettingsCalls.textButton(onClick, (mask & 4) != 0 || enabled, content, composer, 0);
    }

    /** Null-safe equality (kotlin's areEqual). */
    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.padding(horizontal, vertical), with the default mask of that function (a default side is 0). */
    public static Modifier paddingModifier(Modifier modifier, float horizontal, float vertical, int mask) {
        return SettingsCalls.paddingHVMasked(modifier, horizontal, vertical, mask);
    }

    /** Padding on all sides (as BoolUtils.sized). */
    public static Modifier sizeModifier(Modifier modifier, float all) {
        return BoolUtils.sized(modifier, all);
    }
}
