/*
 * Map helpers the code calls under this name (kotlin's MapsKt): mapOf builds the poll description
 * that ActionTask kind 1 hands to its callback.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapHelper {
    private MapHelper() {
    }

    /** A map of the pairs' keys to their values, in the pairs' order. */
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
