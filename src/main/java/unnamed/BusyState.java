/*
 * Stands for the scroll state CoroutineBody's kinds 11 and 12 run a scroll in (like foundation's
 * DefaultScrollableState): the is-scrolling flag, the scroll mutex and the scroll scope. Only
 * those kinds read it.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollScope;

public class BusyState {
    public MutableValue busy;
    public MutatorMutex lock;
    public ScrollScope lockScope;
}
