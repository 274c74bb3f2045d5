/*
 * StaticLayout settings for Android 9 and later (compose's StaticLayoutFactory28): d makes lines
 * tall enough for the fallback fonts' glyphs.
 */
package unnamed;

import android.text.StaticLayout;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void d(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
