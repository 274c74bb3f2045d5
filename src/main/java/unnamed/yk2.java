/*
 * The current thread's id as the copied snapshot system compares it (a transparent snapshot is
 * reused only on the thread that made it).
 */
package unnamed;

public final class yk2 {
    private yk2() {
    }

    public static int b() {
        return (int) Thread.currentThread().getId();
    }
}
