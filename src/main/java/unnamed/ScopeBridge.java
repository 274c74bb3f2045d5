/*
 * Pairs the action scope a state runs in with the state scope its handlers receive. Only
 * CoroutineBody's kinds 18 and 19 read it.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public class ScopeBridge {
    public ScrollScope actionScope;
    public StateScope stateScope;
}
