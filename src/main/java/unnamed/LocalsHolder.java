/*
 * The composition locals the code reads under this name: localDensity is Compose's LocalDensity;
 * localResource gives the CompositionResource for vector icons, null unless a screen provides one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public class LocalsHolder {
    public static final ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<CompositionResource> localResource =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** The density, layout direction and view configuration, as LayoutNode's locals setter reads them. */
    public static final LocalKey FONT_FAMILY_RESOLVER = new LocalKey(CompositionLocalsKt.getLocalDensity());
    public static final LocalKey DIRECTION = new LocalKey(CompositionLocalsKt.getLocalLayoutDirection());
    public static final LocalKey CONFIGURATION = new LocalKey(CompositionLocalsKt.getLocalViewConfiguration());
}
