/*
 * A filled path of a vector picture, in the picture's own coordinates.
 */
package unnamed;

import android.graphics.Path;

public final class PathPart implements VectorPart {
    public final Path path;
    public final int fillColor;

    public PathPart(Path path, int fillColor) {
        this.path = path;
        this.fillColor = fillColor;
    }
}
