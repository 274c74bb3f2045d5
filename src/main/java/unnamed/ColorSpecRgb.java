/*
 * The connector between two RGB colour spaces: transform takes linear source RGB to linear
 * destination RGB (the destination's XYZ-to-RGB matrix after the source's RGB-to-XYZ one).
 */
package unnamed;

public final class ColorSpecRgb extends TransitionHolder {
    public final float[] transform;

    public ColorSpecRgb(ColorSpecImpl source, ColorSpecImpl destination) {
        super(source, destination, 1);
        this.transform = LessonComposeUtils.multiplyMatrix3x3(LessonComposeUtils.invertMatrix3x3(destination.transform), source.transform);
    }
}
