/*
 * Sets shared drawing defaults once, during class initialization: a ListCache of size 30, a
 * default stroke width of 3, and padding with 12 in its first and third positions.
 */
package unnamed;

public abstract class DrawDefaults {
    public static final ListCache listCache;
    public static final float defaultStrokeWidth;
    public static final Padding defaultPadding;

    static {
        listCache = new ListCache(30);
        defaultStrokeWidth = 3.0f;
        BoolUtils.clamp(0.0f, 10);
        int i = DefaultValues.READER_VAL;
        Padding value = new Padding(12.0f, 0.0f, 12.0f, 0.0f);
        defaultPadding = value;
    }
}
