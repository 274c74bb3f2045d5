/*
 * The blocks that restart scopes run to compose a group again, one kind per group:
 * kind 12 runs ComposeHostView.Content again with the changed flags it had, forced.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public RecomposeLambda(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            default:
                ((ComposeHostView) target).Content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
        }
    }
}
