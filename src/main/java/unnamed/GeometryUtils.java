/*
 * Geometry helpers of the GraphicsLayer copy over packed values: toSize turns an int size (width
 * in the high, height in the low 32 bits) into a float size packed the same way; roundRect is the
 * rounded rectangle with one corner radius (x and y packed as floats) on all corners.
 */
package unnamed;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) (intSize & 0xffffffffL);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static RoundRect roundRect(float left, float top, float right, float bottom, long cornerRadius) {
        return RoundRectKt.RoundRect(left, top, right, bottom,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)));
    }
}
