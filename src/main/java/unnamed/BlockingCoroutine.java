/*
 * The coroutine of the copied runBlocking loop (LessonComposeUtils.runBlockingEventLoop): it runs
 * on the blocked thread's event loop and wakes that thread when it completes; getState is its job
 * state, cancelWith cancels it with a cause.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public final class BlockingCoroutine extends AbstractCoroutine<Object> {
    public final Thread blockedThread;
    public final EventLoopHolder eventLoop;

    public BlockingCoroutine(CoroutineContext context, Thread blockedThread, EventLoopHolder eventLoop) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    public boolean cancelWith(Throwable cause) {
        return cancelCoroutine(cause);
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }
}
