/*
 * Small language helpers: areEqual is null-safe equals (kotlin Intrinsics.areEqual); closeFinally
 * closes a stream after a failure, adding a close error to the first one (kotlin
 * CloseableKt.closeFinally).
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class LangUtils {
    private LangUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
