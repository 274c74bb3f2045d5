/*
 * The thread id a ContextualJob records as its start (the copied snapshot system's
 * currentThreadId, yk2.b).
 */
package unnamed;

public final class Clock {
    private Clock() {
    }

    public static int now() {
        return yk2.b();
    }
}
