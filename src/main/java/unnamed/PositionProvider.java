/*
 * One vertical placement rule for a menu popup (material3's MenuPosition.Vertical): the y of the
 * menu's top for the anchor's bounds, the window size (width and height packed, height in the low 32
 * bits) and the menu's height. ActionDispatcher2 kind 0 tries the rules of VerticalAlignments in
 * order.
 */
package unnamed;

public interface PositionProvider {
    int calculatePosition(IntBounds anchorBounds, long windowSize, int menuHeight);
}
