/*
 * Where a built widget group goes on the board: the position (x, y), its scale and its angle.
 * ShapeFactory.createWidget / buildWidget / groupWidgets place the group by it: x and y are the
 * group's top-left corner, or its centre when the caller asks for centring. Bounds2(x, y) places a
 * new widget unscaled and unrotated; Bounds2(props) keeps an existing object's left, top, scale
 * and angle, so a re-rendered widget (a poll after a vote) stays where it was.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class Bounds2 {
    public final double x;
    public final double y;
    public final double scaleX;
    public final double scaleY;
    public final double angle;

    public Bounds2(double x, double y) {
        this.x = x;
        this.y = y;
        this.scaleX = 1.0;
        this.scaleY = 1.0;
        this.angle = 0.0;
    }

    /** The placement of an existing object; a missing left or top is 0, a missing scale 1. */
    public Bounds2(JsonObject props) {
        this.x = JsonUtils.getDouble(props, "left", 0.0);
        this.y = JsonUtils.getDouble(props, "top", 0.0);
        this.scaleX = JsonUtils.getDouble(props, "scaleX", 1.0);
        this.scaleY = JsonUtils.getDouble(props, "scaleY", 1.0);
        this.angle = JsonUtils.getDouble(props, "angle", 0.0);
    }
}
