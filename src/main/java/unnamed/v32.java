/*
 * Path helpers under a shrunk name: f(x, y) starts a path builder at (x, y) (new PathBuilder()
 * .moveTo(x, y)).
 */
package unnamed;

public final class v32 {
    private v32() {
    }

    public static xw0 f(float x, float y) {
        xw0 path = new xw0((byte) 1);
        path.h(x, y);
        return path;
    }
}
