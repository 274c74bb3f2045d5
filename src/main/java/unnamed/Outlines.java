/*
 * Sets a layout node's composite key hash as ComposeContentPanel calls it (the same as
 * ComposeMeasure.r).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Outlines {
    private Outlines() {
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Function2 setter,
            androidx.compose.runtime.Composer same) {
        ComposeMeasure.r(hash, composer, setter, same);
    }
}
