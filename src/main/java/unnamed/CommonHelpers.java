/*
 * Small shared helpers: concat3 joins three strings, and startPath begins a vector path builder at
 * a point (new PathBuilder().moveTo(x, y)), as the icon getters do before their first command.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
