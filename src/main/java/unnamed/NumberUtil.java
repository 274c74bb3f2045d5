/*
 * Number helpers under this name (kotlin's RangesKt): clamp limits a value to minimum..maximum.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
