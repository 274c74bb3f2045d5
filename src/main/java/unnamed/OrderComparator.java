/*
 * Orders kotlin.Pair values by their first component (a Comparable, such as a frame's order
 * number); equal or missing firsts keep their order in a stable sort. The kind byte is the one the
 * shrunk code creates it with (10).
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator implements Comparator<Object> {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) ((Pair) a).getFirst(), (Comparable) ((Pair) b).getFirst());
    }
}
