/*
 * No alignment lines: the empty map a layout reports with its size (MeasureScope.layout).
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyLinesMap extends AbstractMap<Object, Integer> {
    public static final EmptyLinesMap INSTANCE = new EmptyLinesMap();

    private EmptyLinesMap() {
    }

    @Override
    public Set<Entry<Object, Integer>> entrySet() {
        return Collections.emptySet();
    }
}
