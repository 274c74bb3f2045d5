/*
 * The navigators of a NavRegistry by name, as the copied NavController code reads them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Navigators {
    public final Map navigators = new LinkedHashMap();
}
