/*
 * A chromatic adaptation (its 3x3 matrix, column-major) for LessonComposeUtils' white-point
 * adaptation; bradford is the Bradford transform.
 */
package unnamed;

public final class Adaptations {
    public static final Adaptations bradford = new Adaptations(new float[]{
            0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});

    public final float[] transform;

    public Adaptations(float[] transform) {
        this.transform = transform;
    }
}
