/*
 * Composable content made from the app's block: the Compose runtime's ComposableLambda with the
 * given key, which restarts on its own when the states it read change. The block takes the
 * composer and the changed flags last, after up to two more arguments: (composer, changed) for
 * plain content, (scope, composer, changed) for an item or a button row, (scope, entry, composer,
 * changed) for a navigation destination (DispatchFunction kind 23 wraps each Screen in one). It
 * always gets the app's composer wrapper, also when the runtime recomposes it. Its arity is the
 * block's, so Kotlin code can cast it to the function type it stands for. ContentLambda is the
 * two-argument kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public class ComposableLambda implements SuspendFunction2, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
    /** The runtime's composable lambda around the block. */
    public final androidx.compose.runtime.internal.ComposableLambda lambda;
    /** The number of arguments the block takes, composer and changed included. */
    public final int arity;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this(key, tracked, block, block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2);
    }

    /** With the block's arity given (for a block that implements more than one FunctionN). */
    protected ComposableLambda(int key, boolean tracked, Object block, int arity) {
        this.arity = arity;
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block, arity));
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return ((Function3) lambda).invoke(first, composer, changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4) lambda).invoke(first, second, composer, changed);
    }

    /** The block as the runtime calls it: the runtime's composer is replaced by the wrapper. */
    private static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
        private final Object block;
        private final int arity;

        Block(Object block, int arity) {
            this.block = block;
            this.arity = arity;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(Composer.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object first, Object composer, Object changed) {
            return ((Function3) block).invoke(first, Composer.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object first, Object second, Object composer, Object changed) {
            return ((Function4) block).invoke(first, second, Composer.wrap(composer), changed);
        }
    }
}
