/*
 * The event loop of the current thread for the copied runBlocking loop (LessonComposeUtils):
 * getEventLoop gives this thread's EventLoopHolder, made on first use around kotlinx's own
 * thread-local loop; threadLocalLoop holds it.
 */
package unnamed;

public final class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoopHolder> threadLocalLoop = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    public static EventLoopHolder getEventLoop() {
        EventLoopHolder loop = threadLocalLoop.get();
        if (loop == null) {
            loop = new EventLoopHolder(kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core());
            threadLocalLoop.set(loop);
        }
        return loop;
    }
}
