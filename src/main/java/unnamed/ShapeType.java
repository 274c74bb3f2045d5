/*
 * The kinds the shape tool draws. WhiteboardState.createShape builds the closed kinds itself by
 * ordinal (0-1 rectangles, 2 the ellipse, 3-4 polygons, 5 the speech bubble); the line kinds have
 * hasFill set and are built by CanvasShapes.buildLineShape, which tells DOUBLE_LINE and WAVY_LINE
 * apart. kindName is what a shape's data.shapeKind holds. The chosen kind is remembered by its
 * constant name in Settings.shapeKind, so the names must not change.
 */
package unnamed;

public enum ShapeType {
    RECT("rect", false),
    ROUND_RECT("roundRect", false),
    ELLIPSE("ellipse", false),
    HEXAGON("hexagon", false),
    STAR("star", false),
    BUBBLE("bubble", false),
    LINE("line", true),
    DOUBLE_LINE("double", true),
    WAVY_LINE("wavy", true);

    public final String kindName;
    /** True for the line kinds, which are stroked along the drag and never filled. */
    public final boolean hasFill;

    ShapeType(String kindName, boolean hasFill) {
        this.kindName = kindName;
        this.hasFill = hasFill;
    }
}
