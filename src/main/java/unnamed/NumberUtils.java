/*
 * Number helpers: rangeUntil(start, end) is start until end (end excluded, kotlin's until).
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static IntRange rangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }
}
