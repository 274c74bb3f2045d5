/*
 * setupEdgeToEdge draws the activity behind the status and navigation bars, with the given bar
 * styles (androidx EdgeToEdge.enable).
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public class Sequence {
    public static void setupEdgeToEdge(ComponentActivity activity, StyleParams statusBarStyle, StyleParams navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
