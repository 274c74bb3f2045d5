/*
 * Helpers under the shrunk name l2 (a merged static holder): i is null-safe equality (kotlin's
 * Intrinsics.areEqual).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class l2 {
    private l2() {
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
