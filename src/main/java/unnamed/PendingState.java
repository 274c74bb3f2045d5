/*
 * A pending completion in the copied library code (DispatchFunction kind 5 completes it with Unit
 * and clears the field): null when nobody waits.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class PendingState {
    public CompletableDeferred completion;
}
