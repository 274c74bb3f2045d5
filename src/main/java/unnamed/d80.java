/*
 * Number helpers under the shrunk name d80 (a merged static holder); j clamps a value to a range
 * (kotlin's coerceIn).
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class d80 {
    private d80() {
    }

    /** value limited to minimum..maximum. */
    public static float j(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
