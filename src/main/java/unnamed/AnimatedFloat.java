/*
 * A float that animates: the State of its current value (ArithmeticPredicate kind 20 reads it).
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AnimatedFloat {
    public final State animation;

    public AnimatedFloat(State animation) {
        this.animation = animation;
    }
}
