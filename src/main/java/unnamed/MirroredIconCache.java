/*
 * Where BoardActionRenderer keeps its "AutoMirrored.Filled.OpenInNew" icon ("Открыть видео
 * отдельно") once it has built it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MirroredIconCache {
    public static ImageVector openInNewIcon;

    private MirroredIconCache() {
    }
}
