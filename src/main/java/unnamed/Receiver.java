/*
 * A lazy list's measured layout in the copied foundation code: resolve gives the same layout
 * scrolled by delta pixels without measuring again, or null when that is not possible.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface Receiver {
    Receiver resolve(int delta, boolean updateAnimations);

    /** The list's main axis (DispatchFunction kind 19 sums item sizes along it). */
    Orientation getOrientation();
}
