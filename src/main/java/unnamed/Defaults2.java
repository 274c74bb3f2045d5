/*
 * Shared empty values the code reads under this name: EMPTY_LIST is kotlin's empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Defaults2 {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private Defaults2() {
    }
}
