/*
 * The region lookup of UriImporter variant 0: forRect(board, rect). What it looks up is not in the
 * sample (nothing in it creates variant 0); calling it fails with UnsupportedOperationException.
 */
package unnamed;

import android.graphics.RectF;

public final class RegionSupport {
    private RegionSupport() {
    }

    public static Object forRect(ClassroomState board, RectF rect) {
        throw new UnsupportedOperationException("RegionSupport.forRect: not in the sample");
    }
}
