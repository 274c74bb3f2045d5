/*
 * StaticLayout settings for Android 15 and later (compose's StaticLayoutFactory35): c keeps line
 * widths measured by advances, not by glyph bounds.
 */
package unnamed;

import android.text.StaticLayout;

public final class LayoutHelperApi35 {
    private LayoutHelperApi35() {
    }

    public static void c(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
