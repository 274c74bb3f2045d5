/*
 * Reads and writes the components of a Compose AnimationVector. Those members are internal to the
 * animation library, so Kotlin code elsewhere (NodeUtilsKt's animation loop) reaches them here.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class AnimationVectors {
    private AnimationVectors() {
    }

    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core();
    }

    public static float get(AnimationVector vector, int index) {
        return vector.get$animation_core(index);
    }

    public static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core(index, value);
    }

    /** A new vector of the same kind, all components 0. */
    public static AnimationVector newVector(AnimationVector vector) {
        return vector.newVector$animation_core();
    }
}
