/*
 * Path helpers under a shrunk name: f(x, y) starts a path builder at (x, y) (new PathBuilder()
 * .moveTo(x, y)).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class v32 {
    private v32() {
    }

    public static xw0 f(float x, float y) {
        xw0 path = new xw0((byte) 1);
        path.h(x, y);
        return path;
    }

    /** Sets the node's key hash (Updater.set with an int; the composer is passed twice). */
    public static void r(int hash, androidx.compose.runtime.Composer composer, Function2 setter, androidx.compose.runtime.Composer same) {
        ComposeSetter.x(setter, composer, hash);
    }

    /** The three strings joined (ComposableSlideLambda kind 16: teacher line, " \u00b7 ", following note). */
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
