/*
 * Index checks under this name (kotlin's CollectionsKt): throwOverflow reports an index counted
 * past Integer.MAX_VALUE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
