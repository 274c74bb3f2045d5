/*
 * The legacy text input service adapter of the copied text-input code (foundation's
 * LegacyPlatformTextInputServiceAdapter): it maps a matrix from the text field's coordinates to
 * the screen's. r7 is the Android one.
 */
package unnamed;

public abstract class lc1 {
    public abstract void localToScreen(float[] matrix);
}
