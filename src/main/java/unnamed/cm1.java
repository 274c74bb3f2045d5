/*
 * Compose's Modifier under its shrunk name, as the copied files declare fields and parameters of
 * it (SurfaceContent, ContentRenderer ...); it is a Modifier, so the library takes it as it is.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface cm1 extends Modifier {
}
