/*
 * Result helper under the shrunk name za2: a is kotlin's Result.exceptionOrNull over a boxed result
 * (a Result.Failure holds the exception, anything else is a success).
 */
package unnamed;

import kotlin.Result;

public final class za2 {
    private za2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
