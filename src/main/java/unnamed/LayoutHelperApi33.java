/*
 * StaticLayout settings for Android 13 and later (compose's StaticLayoutFactory33): i sets the
 * line-break style and word style.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class LayoutHelperApi33 {
    private LayoutHelperApi33() {
    }

    public static void i(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
