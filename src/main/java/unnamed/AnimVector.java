/*
 * An animated value in vector form (compose's AnimationVector): prepare zeroes it, as a start
 * velocity.
 */
package unnamed;

import java.util.Arrays;

public final class AnimVector {
    public final float[] values;

    public AnimVector(int size) {
        this.values = new float[size];
    }

    public void prepare() {
        Arrays.fill(values, 0.0F);
    }
}
