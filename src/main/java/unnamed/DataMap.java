/*
 * The string map of a push message's data (an ArrayMap, as Firebase keeps it).
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class DataMap extends ArrayMap<String, String> {
    public DataMap(int capacity) {
        super(capacity);
    }
}
