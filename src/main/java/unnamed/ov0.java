/*
 * The layout node's property setters under the shrunk name ov0 (the same as CompositionKeys): p
 * the measure policy, o the composition locals, q the composite key hash, n the modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ov0 {
    public static final Function2 n = CompositionKeys.n;
    public static final Function2 o = CompositionKeys.o;
    public static final Function2 p = CompositionKeys.p;
    public static final Function2 q = CompositionKeys.q;

    private ov0() {
    }
}
