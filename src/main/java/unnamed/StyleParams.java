/*
 * The style of a system bar in edge-to-edge mode: an androidx SystemBarStyle made from a light
 * and a dark scrim colour, a night mode (0 = follow the dark-mode check, 16 = always light,
 * 32 = always dark) and the dark-mode check. Sequence.setupEdgeToEdge applies two of them.
 */
package unnamed;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

public final class StyleParams {
    public final SystemBarStyle style;

    public StyleParams(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        if (nightMode == 32) {
            this.style = SystemBarStyle.dark(darkScrim);
        } else if (nightMode == 16) {
            this.style = SystemBarStyle.light(lightScrim, darkScrim);
        } else {
            this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
        }
    }
}
