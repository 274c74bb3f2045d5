/*
 * A video player element: a dark rounded box (radius) with the video's preview picture at url, or
 * the provider's caption when there is no picture, and a play button on top.
 */
package unnamed;

import android.graphics.RectF;

public final class BadgeShape extends Shape {
    public final RectF bounds;
    public final float radius;
    public final String url;

    public BadgeShape(RectF bounds, float radius, String url) {
        this.bounds = bounds;
        this.radius = radius;
        this.url = url;
    }
}
