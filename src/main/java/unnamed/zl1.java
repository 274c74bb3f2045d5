/*
 * The empty modifier under its shrunk name: a is Modifier (the companion), the start of a chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class zl1 {
    public static final Modifier a = Modifier.Companion;

    private zl1() {
    }
}
