/*
 * The restart scope that endRestartGroup returns. The files set its block as a field; the block is
 * registered with the runtime's scope at once and read when the runtime recomposes the group, with
 * the runtime's composer wrapped for it. updateScope (the library's way) sets the same field.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdate implements ScopeUpdateScope {
    /** Called as block.invoke(composer, changed) to run the group again. */
    public Function2 block;

    ScopeUpdate(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 block = this.block;
            if (block != null) {
                block.invoke(Composer.wrap(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        this.block = block;
    }
}
