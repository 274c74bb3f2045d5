/*
 * Wakes the thread kept in i: v compares the calling thread with it via l2.i and, when they don't
 * match, unparks it so that a wait parked there can resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ik extends v {
    public final ul0 j;
    public final Thread i;

    public ik(CoroutineContext context, Thread thread, ul0 eventLoop) {
        super(context, true);
        this.i = thread;
        this.j = eventLoop;
    }

    @Override
    public final void v(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.i;
        if (!l2.i(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
