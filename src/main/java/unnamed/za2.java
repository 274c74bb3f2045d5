/*
 * Result helper under the shrunk name za2: a is kotlin's Result.exceptionOrNull over the values the
 * code keeps (a Failure holds the exception, anything else is a success).
 */
package unnamed;

public final class za2 {
    private za2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
