/*
 * The onDispose result of DispatchFunction kind 27 (kind 9): detaches the NavArgs from the
 * NavController it was bound to, unless other args were bound to it since.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class Releaser implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public Releaser(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        NavArgs args = (NavArgs) this.target;
        NavController controller = args.controller;
        if (controller != null && controller.args == args) {
            controller.args = null;
        }
        args.controller = null;
    }
}
