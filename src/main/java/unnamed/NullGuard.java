/*
 * fail: the NullPointerException of a value that must not be null (Kotlin's !!); the caller
 * returns right after.
 */
package unnamed;

public final class NullGuard {
    private NullGuard() {
    }

    public static void fail() {
        throw new NullPointerException();
    }
}
