/*
 * Compose foundation's Orientation under its shrunk name, as the copied scroll code compares it
 * (VerticalOrientationCheck).
 */
package unnamed;

public enum mw1 {
    Vertical,
    Horizontal
}
