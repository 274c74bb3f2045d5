/*
 * An empty box drawn by its modifier alone (BoxKt.Box(modifier)): ScreenLambda kind 0's colour bar.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

public final class Line2 {
    private Line2() {
    }

    public static void draw(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
