/*
 * Declares one operation that maps a start, an end and a Shader2 to a long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface RangeCombiner {
  public long combine(long start, long end, LayoutDirection animationSpec);
}
