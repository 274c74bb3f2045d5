/*
 * The unchanged layer settings a ScaleModifier is made with (LessonComposeUtils.scaleWithPivot
 * passes defaults).
 */
package unnamed;

public final class ScaleDefaults {
    public static final ScaleDefaults defaults = new ScaleDefaults();

    private ScaleDefaults() {
    }
}
