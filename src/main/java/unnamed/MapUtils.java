/*
 * Map helpers the code calls under this name (kotlin's MapsKt).
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** A copy of the map, in its order. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
