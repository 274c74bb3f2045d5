/*
 * A text input modifier node as LocalToScreenHandler calls it (foundation's
 * LegacyPlatformTextInputNode): whether it is attached, and mapping a matrix from its local
 * coordinates to the screen's.
 */
package unnamed;

public interface NodeHandle {
    boolean isAttached();

    void mapToScreen(float[] matrix);
}
