/*
 * Binds a vector icon to the density and the CompositionResource it is drawn with;
 * rememberGroupModifier (NodeUtilsKt) remembers one per icon and density when a resource is
 * provided, and hands it to the DrawStyleState it builds.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;

public final class DrawStyleObserver {
    public final ImageVector icon;
    public final Density density;
    public final CompositionResource resource;

    public DrawStyleObserver(ImageVector icon, Density density, CompositionResource resource) {
        this.icon = icon;
        this.density = density;
        this.resource = resource;
    }
}
