/*
 * Holds a sample list with its x and y scale factors, plus one LruCache shared by all instances
 * and capped at 200 entries.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;

public final class ScaledSamples {

    public final float scaleX;

    public final float scaleY;

    public final ArrayList samples;
    public static final LruCache cache = new LruCache(200);

    public ScaledSamples(float scaleX, float scaleY, ArrayList samples) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.samples = samples;
    }
}
