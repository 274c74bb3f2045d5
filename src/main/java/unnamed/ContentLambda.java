/*
 * Composable content made from a plain two-argument block (composer, changed): the runtime's
 * ComposableLambda with the given key, which restarts on its own when the states it read change.
 * The block always gets the app's composer wrapper, also when the runtime recomposes it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements SuspendFunction2 {
    public final ComposableLambda lambda;

    public ContentLambda(int key, boolean tracked, Function2 block) {
        Function2<Object, Object, Object> wrapped = (composer, changed) -> block.invoke(Composer.wrap(composer), changed);
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, wrapped);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }
}
