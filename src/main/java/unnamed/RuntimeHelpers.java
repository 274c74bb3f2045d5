/*
 * Compose runtime helpers under the name the copied restart lambdas call them by (RecomposeCall):
 * updateChangedFlags is the runtime's own, for the flags a recomposing lambda passes on.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
