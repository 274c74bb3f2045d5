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

    /** A colour's eight hex digits (HexColors.normalize) as an ARGB int, or null when they are not hex. */
    public static Integer parseIntOrNull(String digits) {
        try {
            return (int) Long.parseLong(digits, 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
