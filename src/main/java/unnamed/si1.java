/*
 * Map building under the shrunk name si1: Z is kotlin's mapOf over pairs (wx1), in their order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class si1 {
    private si1() {
    }

    public static Map Z(wx1[] pairs) {
        Map map = new LinkedHashMap();
        for (wx1 pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
