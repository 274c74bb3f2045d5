/*
 * The vertical placement rules a dropdown menu tries (ActionDispatcher2 kind 0, in this order):
 * below the anchor, above it, centred on its top edge, then against the window edge on the side of
 * the window the anchor is in (the top edge for an anchor in the upper half, the bottom edge
 * otherwise).
 */
package unnamed;

public final class VerticalAlignments {
    /** The menu's top at the anchor's bottom. */
    public static final PositionProvider PREFERRED = (anchor, window, height) -> anchor.bottom;
    /** The menu's bottom at the anchor's top. */
    public static final PositionProvider FIRST_FALLBACK = (anchor, window, height) -> anchor.top - height;
    /** The menu's centre at the anchor's top. */
    public static final PositionProvider SECOND_FALLBACK = (anchor, window, height) -> anchor.top - height / 2;
    /** The menu's top at the window's top. */
    public static final PositionProvider UPPER_HALF_EDGE = (anchor, window, height) -> 0;
    /** The menu's bottom at the window's bottom. */
    public static final PositionProvider LOWER_HALF_EDGE = (anchor, window, height) -> (int) (window & 0xffffffffL) - height;

    private VerticalAlignments() {
    }
}
