/*
 * The event loop of a thread blocked in the copied runBlocking loop: the thread's own kotlinx
 * event loop, which it dispatches to and takes its next event from; marker is the shared default
 * use-count mark.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;

public final class EventLoopHolder extends EventLoop {
    public static final int marker = 0;

    public final EventLoop loop;

    public EventLoopHolder(EventLoop loop) {
        this.loop = loop;
    }

    @Override
    public long processNextEvent() {
        return loop.processNextEvent();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        loop.dispatch(context, block);
    }

    @Override
    public void shutdown() {
        loop.shutdown();
    }
}
