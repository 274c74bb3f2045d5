/*
 * Starts a vector path at a point (a PathBuilder whose first command is moveTo(x, y)).
 */
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static PathBuilder startAt(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
