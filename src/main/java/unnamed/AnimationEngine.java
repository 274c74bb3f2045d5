/*
 * Converts animated values to and from their vector form (compose's TwoWayConverter).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationEngine {
    public final Function1 toVector;
    public final Function1 toValue;

    public AnimationEngine(Function1 toVector, Function1 toValue) {
        this.toVector = toVector;
        this.toValue = toValue;
    }
}
