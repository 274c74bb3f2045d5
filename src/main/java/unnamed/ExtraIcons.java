/*
 * Shared values the code reads under this name. floatConverter is Compose's Float.VectorConverter,
 * which animateFloat uses to turn a float into an animation vector and back.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

public class ExtraIcons {
    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
}
