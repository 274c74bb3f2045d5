/*
 * An animated transition's state as CoroutineBody's else branch (kind 23) reads it: its observer,
 * target, lock, value state, settled current value and pending completion. Only that branch reads it.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.sync.Mutex;

public class AnimatedTransition implements TransitionHandle {
    public TransitionObserver observer;
    public Object target;
    public Mutex lock;
    public TransitionValue valueState;
    public Object currentValue;
    public CompletableDeferred completion;
}
