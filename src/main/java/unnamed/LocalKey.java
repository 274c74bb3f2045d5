/*
 * A composition local as the code reads it from a locals map (ButtonsKt.readLocal): the real
 * CompositionLocal.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class LocalKey {
    public final CompositionLocal local;

    public LocalKey(CompositionLocal local) {
        this.local = local;
    }
}
