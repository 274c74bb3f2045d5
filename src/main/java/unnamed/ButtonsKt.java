/*
 * Helpers the code calls under this name: reading a composition local from a locals map, and the
 * default merge of two semantics values (the parent's value wins when it has one).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class ButtonsKt {
    private ButtonsKt() {
    }

    public static Object readLocal(CompositionLocalMap locals, LocalKey key) {
        return locals.get(key.local);
    }

    public static Object merge(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
