/*
 * The onDispose result of an effect in the copied library code that leaves nothing to undo
 * (DispatchFunction kind 3 returns kind 0): dispose does nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class StateHolder2 implements DisposableEffectResult {
    public final byte kind;

    public StateHolder2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
