/*
 * An image element: the picture at url (ImageLoader) stretched over bounds.
 */
package unnamed;

import android.graphics.RectF;

public final class ImageShape extends Shape {
    public final RectF bounds;
    public final String url;

    public ImageShape(RectF bounds, String url) {
        this.bounds = bounds;
        this.url = url;
    }
}
