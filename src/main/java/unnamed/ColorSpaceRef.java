/*
 * A white point by its chromaticity (x, y); toXyz gives it as XYZ with Y = 1.
 */
package unnamed;

public final class ColorSpaceRef {
    public final float x;
    public final float y;

    public ColorSpaceRef(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
    }
}
