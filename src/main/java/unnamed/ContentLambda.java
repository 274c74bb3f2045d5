/*
 * Composable content made from a plain two-argument block (composer, changed): a ComposableLambda
 * with the given key, which restarts on its own when the states it read change. The block always
 * gets the app's composer wrapper, also when the runtime recomposes it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda extends ComposableLambda {
    public ContentLambda(int key, boolean tracked, Function2 block) {
        super(key, tracked, block, 2);
    }
}
