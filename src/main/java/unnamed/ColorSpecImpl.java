/*
 * An RGB colour space (compose's Rgb): primaries, white point, the RGB-to-XYZ matrix, the
 * transfer functions (oetf, eotf), the value range and the transfer parameters.
 */
package unnamed;

public final class ColorSpecImpl extends ColorSpecA {
    public static final long RGB = 12884901888L;

    public final float[] primaries;
    public final ColorSpaceRef whitePoint;
    public final float[] transform;
    public final Object oetf;
    public final Object eotf;
    public final float min;
    public final float max;
    public final Object transferParameters;

    public ColorSpecImpl(String name, float[] primaries, ColorSpaceRef whitePoint, float[] transform, Object oetf, Object eotf, float min,
            float max, Object transferParameters, int id) {
        super(name, RGB, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
        this.transferParameters = transferParameters;
    }
}
