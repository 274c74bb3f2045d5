/*
 * Range helpers the code calls under this name (kotlin's RangesKt).
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtil {
    private RangeUtil() {
    }

    /** value limited to minimum..maximum. */
    public static double coerceIn(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
