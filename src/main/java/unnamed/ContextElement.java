/*
 * Three values under a kind byte. Kind 25 is the geometry of a board path: the android Path, the
 * list of its point runs (float[] of x,y pairs, one per subpath) and its RectF bounds, made by
 * NodeUtilsKt.parsePathData and buildPolygonPath; ShapeHitTester hit-tests with points and bounds.
 */
package unnamed;

public final class ContextElement {
    public final Object path;
    public final Object points;
    public final Object bounds;
    public final byte kind;

    public ContextElement(Object path, Object points, Object bounds, byte kind) {
        this.path = path;
        this.points = points;
        this.bounds = bounds;
        this.kind = kind;
    }
}
