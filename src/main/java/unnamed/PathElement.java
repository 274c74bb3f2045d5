/*
 * A path, polyline, polygon or line element: geometry holds its android Path, point runs and bounds
 * (a kind-25 ContextElement from NodeUtilsKt.parsePathData or buildPolygonPath).
 */
package unnamed;

public final class PathElement extends Shape {
    public final ContextElement geometry;

    public PathElement(ContextElement geometry) {
        this.geometry = geometry;
    }
}
