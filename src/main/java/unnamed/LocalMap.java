/*
 * The composition locals at a place in the composition (androidx CompositionLocalMap) as the
 * code names it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface LocalMap extends CompositionLocalMap {
}
